/* Stand-in back end (see StandInServer): the signing module's signing flow (ID-card and face uploads, submit, sign rule, queue, NIM token, video signing's end, auto signing). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

public class Sign2Endpoints extends Endpoints {

    @Override
    void register(StandInServer s) {
        JsonObject sign2 = s.data("sign2");

        // 证件及资料照片：人像面读出签约订单客户的姓名、身份证号
        s.on("/remotesign/uploadIdCardPhoto", authed(s, (r, acc) -> {
            String typeId = r.get("typeId");
            if (!"2".equals(typeId) && !"3".equals(typeId) && !"4".equals(typeId)) throw new StandInServer.Fail("照片类型有误");
            byte[] img = r.files.get("img");
            if (img == null) throw new StandInServer.Fail("请上传照片");
            JsonObject data = new JsonObject();
            if ("2".equals(typeId)) {
                JsonObject client = orderClient(s, str(acc, "orderNo"));
                if (client == null) throw new StandInServer.Fail("未能识别身份证信息，请重新拍摄");
                data.addProperty("name", str(client, "customName"));
                data.addProperty("idCard", str(client, "idNo"));
            }
            String id = String.format("IMG%03d", sign2.getAsJsonObject("images").size() + 1);
            sign2.getAsJsonObject("images").addProperty(id, Base64.getEncoder().encodeToString(img));
            data.addProperty("imgUrl", url(r, "/remotesign/img/" + id));
            return data;
        }));
        s.on("/remotesign/img/{id}", r -> {
            JsonElement img = sign2.getAsJsonObject("images").get(r.get("id"));
            if (img == null) throw new StandInServer.Fail("图片不存在");
            return new StandInServer.Raw("image/jpeg", Base64.getDecoder().decode(img.getAsString()));
        });

        // 车型：品牌 → 车系 → 车型
        JsonObject module = s.data("sign");
        s.on("/remotesign/carBands", authed(s, (r, acc) -> array(module, "carBrands")));
        s.on("/remotesign/carSeries", authed(s, (r, acc) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : array(module, "carSeries")) {
                JsonObject series = e.getAsJsonObject();
                if (str(series, "brandId").equals(str(r.json(), "brandId"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", series.get("id"));
                    row.add("serieName", series.get("serieName"));
                    data.add(row);
                }
            }
            return data;
        }));
        s.on("/remotesign/carTypes", authed(s, (r, acc) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : array(module, "carTypes")) {
                if (str(e.getAsJsonObject(), "serieId").equals(str(r.json(), "serieId"))) {
                    JsonObject row = new JsonObject();
                    row.add("carName", e.getAsJsonObject().get("carName"));
                    data.add(row);
                }
            }
            return data;
        }));

        // 人像照片及签约信息：登记一笔面签
        s.on("/remotesign/uploadSignImg", authed(s, (r, acc) -> {
            if (r.files.get("img") == null) throw new StandInServer.Fail("请上传人像照片");
            if (!"3".equals(str(acc, "accountType")) || !str(acc, "account").equals(r.get("clientIdCard"))) {
                throw new StandInServer.Fail("客户身份信息与登录信息不符");
            }
            if (r.get("clientName").trim().isEmpty()) throw new StandInServer.Fail("请填写客户姓名");
            if (rule(sign2, r.get("bankCode")) == null) throw new StandInServer.Fail("该银行未开通远程面签");
            JsonObject client = orderClient(s, r.get("orderNo"));
            if (client != null && (!str(client, "customName").equals(r.get("clientName")) || !str(client, "idNo").equals(r.get("clientIdCard")))) {
                throw new StandInServer.Fail("客户姓名或身份证号与订单不符");
            }
            JsonObject sign = new JsonObject();
            String signOn = "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", sign2.getAsJsonArray("signs").size() + 1);
            sign.addProperty("signOn", signOn);
            for (String k : new String[]{"clientName", "clientIdCard", "bankCode", "assurerBankNo", "regFrom", "orderNo", "carType", "loanAmount",
                    "actualLoanAmount", "instalmentNum", "lat", "lng", "idCardFront", "idCardVerso", "site", "fileListUrl", "businessType", "userType"}) {
                sign.addProperty(k, r.get(k).trim());
            }
            sign.addProperty("faceImg", Base64.getEncoder().encodeToString(r.files.get("img")));
            sign.addProperty("state", "uploaded");
            sign2.getAsJsonArray("signs").add(sign);
            JsonObject data = new JsonObject();
            data.addProperty("signOn", signOn);
            return data;
        }));

        // 提交面签：有在线坐席则视频面签，否则按规则自助签约或提示无坐席
        s.on("/remotesign/submitSignInfo", authed(s, (r, acc) -> {
            JsonObject sign = clientSign(sign2, acc, str(r.json(), "signOn"));
            if (!"uploaded".equals(str(sign, "state"))) throw new StandInServer.Fail("该面签已提交");
            JsonObject rule = rule(sign2, str(sign, "bankCode"));
            boolean canAuto = Double.parseDouble(str(sign, "actualLoanAmount")) <= rule.get("autoMaxAmount").getAsDouble();
            JsonObject operator = null;
            for (JsonElement e : sign2.getAsJsonArray("operators")) {
                JsonObject o = e.getAsJsonObject();
                if (operator == null && str(o, "bankCode").equals(str(sign, "bankCode")) && o.get("online").getAsBoolean()) operator = o;
            }
            String status = !rule.get("video").getAsBoolean() ? "0" : operator != null ? "1" : "3";
            sign.addProperty("state", "submitted");
            sign.addProperty("signStatus", status);
            sign.addProperty("canAuto", canAuto);
            JsonObject socket = new JsonObject();
            socket.addProperty("operatorId", "1".equals(status) ? str(operator, "operatorId") : "");
            socket.addProperty("wyOperatorId", "1".equals(status) ? str(operator, "wyOperatorId") : "");
            if ("1".equals(status)) {
                sign.addProperty("operatorId", str(operator, "operatorId"));
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("canAuto", canAuto);
            vo.addProperty("times", str(rule, "times"));
            vo.addProperty("signStatus", status);
            JsonObject data = new JsonObject();
            data.add("socketClinetInfo", socket);
            data.add("signRuleVo", vo);
            data.addProperty("signOn", str(sign, "signOn"));
            return data;
        }));
        s.on("/remotesign/signRule", authed(s, (r, acc) -> {
            JsonObject rule = rule(sign2, str(r.json(), "bankCode"));
            if (rule == null) throw new StandInServer.Fail("该银行未配置签约规则");
            JsonObject data = new JsonObject();
            data.addProperty("inVivo", str(rule, "inVivo"));
            data.addProperty("vivoType", str(rule, "vivoType"));
            return data;
        }));

        // 视频面签：云信账号、排队提示
        s.on("/remotesign/nimToken", authed(s, (r, acc) -> {
            if (!"3".equals(str(acc, "accountType"))) throw new StandInServer.Fail("请以签约客户身份登录");
            String account = "client_" + str(acc, "account");
            String token = token();
            sign2.getAsJsonObject("nim").addProperty(account, token);
            JsonObject data = new JsonObject();
            data.addProperty("account", account);
            data.addProperty("token", token);
            return data;
        }));
        s.on("/remotesign/waitMsg", authed(s, (r, acc) -> {
            JsonObject operator = find(sign2.getAsJsonArray("operators"), "operatorId", str(r.json(), "operatorId"));
            if (operator == null) throw new StandInServer.Fail("坐席不存在");
            int queue = operator.get("queue").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("msg", queue > 0 ? "您前面还有" + queue + "位客户，请耐心等待" : "坐席正在为您接通，请稍候");
            operator.addProperty("queue", Math.max(queue - 1, 0));
            return data;
        }));
        // 坐席挂断已接听的通话（云信替身发来呼叫所附的签约信息）：签约完成，报告带录像
        s.on("/remotesign/videoSignEnd", r -> {
            JsonObject sign = find(sign2.getAsJsonArray("signs"), "signOn", str(r.json(), "signOn"));
            if (sign == null || !"1".equals(str(sign, "signStatus"))) throw new StandInServer.Fail("面签不存在");
            report(s, sign, 0, 2, "sign_video.mp4");
            return null;
        });

        // 自助签约：问题、录像、结果
        s.on("/remotesign/autoSignQuestion", authed(s, (r, acc) -> {
            JsonObject sign = autoSign(sign2, acc, str(r.json(), "signOn"));
            if (!str(sign, "bankCode").equals(str(r.json(), "bankCode"))) throw new StandInServer.Fail("银行与面签不符");
            JsonArray asked = new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonElement q : rule(sign2, str(sign, "bankCode")).getAsJsonArray("questions")) {
                String text = q.getAsString();
                for (String k : new String[]{"clientName", "carType", "actualLoanAmount", "instalmentNum"}) text = text.replace("{" + k + "}", str(sign, k));
                asked.add(text);
                JsonObject question = new JsonObject();
                question.addProperty("questionText", text);
                question.addProperty("result", 0);
                list.add(question);
            }
            sign.add("questions", asked);
            JsonObject data = new JsonObject();
            data.add("signQuestionList", list);
            return data;
        }));
        s.on("/remotesign/uploadAutoVideo", authed(s, (r, acc) -> {
            JsonObject sign = autoSign(sign2, acc, r.get("signOn"));
            if (!sign.has("questions")) throw new StandInServer.Fail("请先开始签约");
            byte[] video = r.files.get("video");
            if (video == null || video.length == 0) throw new StandInServer.Fail("签约视频为空，请重新签约");
            sign2.getAsJsonObject("videos").addProperty(str(sign, "signOn"), Base64.getEncoder().encodeToString(video));
            return null;
        }));
        s.on("/remotesign/saveAutoSignResult", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            JsonObject sign = autoSign(sign2, acc, str(in, "signOn"));
            if (!sign2.getAsJsonObject("videos").has(str(sign, "signOn"))) throw new StandInServer.Fail("请先上传签约视频");
            JsonArray answered = in.has("questionList") ? in.getAsJsonArray("questionList") : new JsonArray();
            JsonArray asked = sign.getAsJsonArray("questions");
            boolean complete = answered.size() == asked.size();
            for (int i = 0; complete && i < asked.size(); i++) {
                JsonObject a = answered.get(i).getAsJsonObject();
                complete = str(a, "questionText").equals(asked.get(i).getAsString()) && "1".equals(str(a, "result"));
            }
            if (!complete) throw new StandInServer.Fail("签约问题未全部确认");
            sign.addProperty("state", "signed");
            report(s, sign, 1, Integer.parseInt(str(in, "status")), null);
            JsonObject task = TodoEndpoints.signTask(s.data("todos"), str(sign, "orderNo"));
            if ("2".equals(str(in, "status")) && task != null) {
                task.getAsJsonObject("videoSign").addProperty("videoSignStatus", "2");
                task.addProperty("done", true);
            }
            return null;
        }));
    }

    /** Adds (or updates) the sign report of a signing, under the module account that launched its order. */
    private static void report(StandInServer s, JsonObject sign, int isAutoSign, int status, String videoFile) {
        JsonObject data = s.data("sign");
        JsonObject operator = find(data.getAsJsonArray("accounts"), "orderNo", str(sign, "orderNo"));
        for (JsonElement e : operator == null ? data.getAsJsonArray("assurers") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "assurerNo").equals(str(sign, "assurerBankNo")) && str(a, "bankCode").equals(str(sign, "bankCode"))) {
                operator = find(data.getAsJsonArray("accounts"), "account", str(a, "account"));
            }
        }
        JsonObject report = find(data.getAsJsonArray("reports"), "signOn", str(sign, "signOn"));
        if (report == null) {
            report = new JsonObject();
            data.getAsJsonArray("reports").add(report);
        }
        report.addProperty("signOn", str(sign, "signOn"));
        report.addProperty("operatorAccount", str(operator, "account"));
        report.addProperty("operatorName", str(operator, "name"));
        report.addProperty("createDate", System.currentTimeMillis());
        report.addProperty("isAutoSign", isAutoSign);
        report.addProperty("status", status);
        if (videoFile != null) report.addProperty("videoFile", videoFile);
        for (String k : new String[]{"clientName", "clientIdCard", "bankCode", "assurerBankNo", "regFrom", "orderNo", "carType", "loanAmount",
                "lat", "lng", "idCardFront", "idCardVerso", "site"}) {
            report.addProperty(k, str(sign, k));
        }
    }

    /** The customer of an order whose video signing is a to-do (to-do data), or null. */
    private static JsonObject orderClient(StandInServer s, String orderNo) {
        JsonObject task = TodoEndpoints.signTask(s.data("todos"), orderNo);
        return task == null ? null : task.getAsJsonObject("customInfo");
    }

    private static JsonObject rule(JsonObject sign2, String bankCode) {
        return find(sign2.getAsJsonArray("rules"), "bankCode", bankCode);
    }

    /** The logged-in client's signing with this number. */
    private static JsonObject clientSign(JsonObject sign2, JsonObject acc, String signOn) {
        for (JsonElement e : sign2.getAsJsonArray("signs")) {
            JsonObject sign = e.getAsJsonObject();
            if (str(sign, "signOn").equals(signOn) && str(sign, "clientIdCard").equals(str(acc, "account"))) return sign;
        }
        throw new StandInServer.Fail("面签不存在");
    }

    /** A submitted signing the client may sign by himself: no video bank, or no operator and auto allowed. */
    private static JsonObject autoSign(JsonObject sign2, JsonObject acc, String signOn) {
        JsonObject sign = clientSign(sign2, acc, signOn);
        boolean auto = "0".equals(str(sign, "signStatus")) || "3".equals(str(sign, "signStatus")) && sign.get("canAuto").getAsBoolean();
        if (!"submitted".equals(str(sign, "state")) || !auto) throw new StandInServer.Fail("该面签不可自助签约");
        return sign;
    }
}
