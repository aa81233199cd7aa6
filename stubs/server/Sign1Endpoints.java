/* Stand-in back end (see StandInServer): the signing module's gateway route, login, passwords, members, sign reports, banks. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

public class Sign1Endpoints extends Endpoints {
    static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;

    @Override
    void register(StandInServer s) {
        JsonObject sign = s.data("sign");
        JsonArray accounts = sign.getAsJsonArray("accounts");

        // 网关路由：担保机构 + 银行 → 面签账号及签约模块
        s.on("/remotesign/route", r -> {
            JsonObject pub = r.json().getAsJsonObject("pub");
            JsonObject assurer = null;
            for (JsonElement e : sign.getAsJsonArray("assurers")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "assurerNo").equals(str(pub, "assurerNo")) && str(a, "bankCode").equals(str(pub, "bankCode"))) assurer = a;
            }
            if (assurer == null) throw new StandInServer.Fail("该担保机构未开通此银行的远程面签");
            JsonObject acc = find(accounts, "account", str(assurer, "account"));
            acc.addProperty("orderNo", str(pub, "orderNo"));
            JsonObject data = new JsonObject();
            data.addProperty("account", str(acc, "account"));
            data.addProperty("password", str(acc, "password"));
            data.addProperty("signField", str(find(sign.getAsJsonArray("banks"), "agencyCode", str(pub, "bankCode")), "signField"));
            return data;
        });
        s.on("/remotesign/login", r -> {
            JsonObject in = r.json();
            JsonObject acc;
            if ("3".equals(str(in, "accountType"))) {
                // 签约客户：以身份证号登录
                if (str(in, "account").isEmpty() || !str(in, "account").equals(str(in, "password"))) throw new StandInServer.Fail("客户身份信息有误");
                acc = new JsonObject();
                acc.addProperty("account", str(in, "account"));
                acc.addProperty("name", str(in, "name"));
                acc.addProperty("assurerNo", str(in, "assurerno"));
                acc.addProperty("regFrom", str(in, "regFrom"));
                acc.addProperty("accountType", 3);
            } else {
                acc = find(accounts, "account", str(in, "account"));
                if (acc == null || !str(acc, "password").equals(str(in, "password"))) throw new StandInServer.Fail("账号或密码错误");
            }
            String token = token();
            JsonObject session = new JsonObject();
            session.add("account", acc);
            session.addProperty("expires", System.currentTimeMillis() + TOKEN_LIFE);
            sign.getAsJsonObject("tokens").add(token, session);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("assurerNo", str(acc, "assurerNo"));
            return data;
        });

        // 密码
        s.on("/remotesign/authCode", r -> {
            String mobile = str(r.json(), "mobile");
            if (find(accounts, "account", mobile) == null) throw new StandInServer.Fail("该手机号未开通面签账号");
            sign.getAsJsonObject("authCodes").addProperty(mobile, code());
            return null;
        });
        s.on("/remotesign/forgetPassword", r -> {
            JsonObject in = r.json();
            JsonElement code = sign.getAsJsonObject("authCodes").get(str(in, "account"));
            if (code == null || !code.getAsString().equals(str(in, "authCode"))) throw new StandInServer.Fail("验证码错误");
            sign.getAsJsonObject("authCodes").remove(str(in, "account"));
            find(accounts, "account", str(in, "account")).addProperty("password", str(in, "password"));
            return null;
        });
        s.on("/remotesign/updatePassword", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            if (!str(acc, "password").equals(str(in, "oldPassword"))) throw new StandInServer.Fail("原密码错误");
            acc.addProperty("password", str(in, "newPassword"));
            return null;
        }));

        // 成员
        s.on("/remotesign/clientList", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : sign.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "owner").equals(str(acc, "account")) && str(m, "account").contains(str(in, "account"))) mine.add(m);
            }
            JsonArray data = new JsonArray();
            for (JsonElement m : page(mine, str(in, "pageNum"), str(in, "pageSize"))) {
                JsonObject row = m.getAsJsonObject().deepCopy();
                row.remove("owner");
                data.add(row);
            }
            return data;
        }));
        s.on("/remotesign/addMember", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            if (member(sign, acc, "account", str(in, "account")) != null) throw new StandInServer.Fail("该手机号已是成员");
            int max = 0;
            for (JsonElement e : sign.getAsJsonArray("members")) max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id").substring(1)));
            JsonObject m = new JsonObject();
            m.addProperty("id", String.format("M%03d", max + 1));
            m.addProperty("owner", str(acc, "account"));
            m.addProperty("name", str(in, "name"));
            m.addProperty("account", str(in, "account"));
            sign.getAsJsonArray("members").add(m);
            return null;
        }));
        s.on("/remotesign/editMember", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            JsonObject m = member(sign, acc, "id", str(in, "id"));
            if (m == null) throw new StandInServer.Fail("成员不存在");
            JsonObject same = member(sign, acc, "account", str(in, "account"));
            if (same != null && same != m) throw new StandInServer.Fail("该手机号已是成员");
            m.addProperty("name", str(in, "name"));
            m.addProperty("account", str(in, "account"));
            return null;
        }));

        // 签约报告
        s.on("/remotesign/signReportList", authed(s, (r, acc) -> {
            JsonObject in = r.json();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : sign.getAsJsonArray("reports")) {
                if (str(e.getAsJsonObject(), "operatorAccount").equals(str(acc, "account"))) mine.add(e.getAsJsonObject());
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createDate").getAsLong()).reversed());
            JsonArray data = new JsonArray();
            for (JsonElement report : page(mine, str(in, "pageNum"), str(in, "pageSize"))) {
                JsonObject row = report.getAsJsonObject().deepCopy();
                row.remove("operatorAccount");
                row.remove("videoFile");
                row.addProperty("jointVideo", url(r, "/remotesign/video/" + str(row, "signOn")));
                data.add(row);
            }
            return data;
        }));
        s.on("/remotesign/video/{signOn}", r -> {
            // an auto signing's uploaded video, else the file the report names
            JsonObject report = find(sign.getAsJsonArray("reports"), "signOn", r.get("signOn"));
            JsonElement uploaded = s.data("sign2").getAsJsonObject("videos").get(r.get("signOn"));
            byte[] video = report == null ? null : uploaded != null ? Base64.getDecoder().decode(uploaded.getAsString()) : file(str(report, "videoFile"));
            if (video == null) throw new StandInServer.Fail("面签视频不存在");
            return new StandInServer.Raw("video/mp4", video);
        });

        // 担保机构可签约的银行
        s.on("/remotesign/bankInfo", authed(s, (r, acc) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : sign.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject();
                for (JsonElement a : bank.getAsJsonArray("assurers")) {
                    if (a.getAsString().equals(str(r.json(), "assurerno"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("agencyCode", str(bank, "agencyCode"));
                        row.addProperty("agencyName", str(bank, "agencyName"));
                        data.add(row);
                    }
                }
            }
            return data;
        }));
    }

    private static JsonObject member(JsonObject sign, JsonObject owner, String key, String value) {
        for (JsonElement e : sign.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "owner").equals(str(owner, "account")) && str(m, key).equals(value)) return m;
        }
        return null;
    }

}
