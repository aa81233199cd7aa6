/* Stand-in back end (see StandInServer): customers, their screenings, orders, to-dos and order process records. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CustomersEndpoints implements Endpoints {
    /** The stage codes of the customer list's menu and the status each stands for. */
    private static final String[][] STAGES = {{"01", "预筛查"}, {"02", "申请"}, {"03", "审批中"}, {"04", "签约"}, {"05", "放款中"}, {"06", "放款"}};

    @Override
    public void register(StandInServer s) {
        JsonObject data = s.data("customers");
        s.on("/api/v1/account/{accountId}/search/customs/{curPage}/{pageSize}", r -> {
            String key = r.get("key"), stage = r.get("stage");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "accountId").equals(r.get("accountId")) && (stage.isEmpty() || str(c, "stage").equals(stage))
                        && (str(c, "name").contains(key) || str(c, "mobile").contains(key))) {
                    JsonObject row = customer(c);
                    row.addProperty("createTime", str(c, "createTime"));
                    row.addProperty("businessStatus", stageName(str(c, "stage")));
                    found.add(row);
                }
            }
            found.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return body("dataItems", page(r, found));
        });
        s.on("/api/v1/custom/name/{name}/idno/{idno}", r -> {
            for (JsonElement e : data.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "name").equals(r.get("name")) && str(c, "idNo").equalsIgnoreCase(r.get("idno"))) {
                    JsonObject out = new JsonObject();
                    out.add("body", customer(c));
                    return out;
                }
            }
            throw new StandInServer.Fail("未查询到该客户信息");
        });
        s.on("/precheck/v1/getPrecheckList/{custId}", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("screenings")) {
                if (str(e.getAsJsonObject(), "customId").equals(r.get("custId"))) found.add(e.getAsJsonObject());
            }
            found.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("body", list);
            return out;
        });
        s.on("/api/v1/account/{accountId}/orders/{curPage}/{pageSize}", r -> {
            if (!r.get("accountId").equals(r.params.get("accountId"))) throw new StandInServer.Fail("账户信息不符");
            JsonObject c = find(data.getAsJsonArray("customers"), "customId", r.get("customId"));
            if (c == null) {
                for (JsonElement e : data.getAsJsonArray("customers")) {
                    JsonObject o = e.getAsJsonObject();
                    if (str(o, "idNo").equals(r.get("customIdNo")) && str(o, "name").equals(r.get("customName"))) c = o;
                }
            }
            if (c == null) throw new StandInServer.Fail("客户不存在");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "accountId").equals(r.get("accountId")) && str(o, "customId").equals(str(c, "customId"))) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"orderId", "productName", "financeAmount", "status", "applyTime", "procInstId"}) {
                        row.addProperty(k, str(o, k));
                    }
                    found.add(row);
                }
            }
            found.sort((a, b) -> str(b, "applyTime").compareTo(str(a, "applyTime")));
            return body("dataItems", page(r, found));
        });
        s.on("/api/v1/order/processRecord", r -> {
            JsonObject order = find(data.getAsJsonArray("orders"), "procInstId", r.get("procInstId"));
            if (r.get("procInstId").isEmpty() || order == null || !str(order, "accountId").equals(r.get("queryAccountId"))) {
                throw new StandInServer.Fail("未找到该订单的流程记录");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("processRecords")) {
                if (str(e.getAsJsonObject(), "procInstId").equals(r.get("procInstId"))) found.add(e.getAsJsonObject());
            }
            found.sort((a, b) -> str(b, "startTime").compareTo(str(a, "startTime")));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return body("dataItems", list);
        });
        s.on("/api/v1/workflow/account/{accountId}/custom/{customId}/todoTaskList/{curPage}/{pageSize}", r -> {
            List<JsonObject> found = new ArrayList<>();
            JsonObject todos = s.data("todos");
            for (JsonElement e : todos.has("tasks") ? todos.getAsJsonArray("tasks") : new JsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("done").getAsBoolean() && str(t, "accountId").equals(r.get("accountId")) && str(t, "customId").equals(r.get("customId"))
                        && (r.get("workflowKey").isEmpty() || str(t.getAsJsonObject("procInstInfo"), "workflowKey").equals(r.get("workflowKey")))) {
                    found.add(todoRow(t));
                }
            }
            return body("dataItems", page(r, found));
        });
    }

    /** A to-do task as the rows read it: a video-sign task carries its sign state as jsonData. */
    private static JsonObject todoRow(JsonObject t) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"customInfo", "procInstInfo", "businessInfo"}) row.add(k, t.get(k).deepCopy());
        if (t.has("videoSign")) {
            JsonObject sign = new JsonObject();
            sign.add("videoSignStatus", t.getAsJsonObject("videoSign").get("videoSignStatus"));
            sign.add("videoSignPostil", t.getAsJsonObject("videoSign").get("videoSignPostil"));
            row.getAsJsonObject("businessInfo").addProperty("jsonData", sign.toString());
        }
        return row;
    }

    private static JsonObject customer(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"customId", "name", "mobile", "idNo", "sex"}) out.addProperty(k, str(c, k));
        return out;
    }

    private static String stageName(String code) {
        for (String[] stage : STAGES) if (stage[0].equals(code)) return stage[1];
        return "";
    }

    /** One page (curPage from 1, pageSize rows) of a list. */
    private static JsonArray page(StandInServer.Req r, List<JsonObject> all) {
        int curPage = Integer.parseInt(r.get("curPage")), pageSize = Integer.parseInt(r.get("pageSize"));
        if (curPage < 1 || pageSize < 1) throw new StandInServer.Fail("分页参数错误");
        JsonArray page = new JsonArray();
        for (int i = (curPage - 1) * pageSize; i < Math.min(all.size(), curPage * pageSize); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject body(String key, JsonArray items) {
        JsonObject body = new JsonObject();
        body.add(key, items);
        JsonObject out = new JsonObject();
        out.add("body", body);
        return out;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (!value.isEmpty() && str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
