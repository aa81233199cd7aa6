/* Stand-in back end (see StandInServer): customers, their screenings, orders, to-dos and order process records. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CustomersEndpoints extends Endpoints {
    /** The stage codes of the customer list's menu and the status each stands for. */
    private static final String[][] STAGES = {{"01", "预筛查"}, {"02", "申请"}, {"03", "审批中"}, {"04", "签约"}, {"05", "放款中"}, {"06", "放款"}};

    @Override
    void register(StandInServer s) {
        JsonObject data = s.data("customers");
        JsonArray customers = data.getAsJsonArray("customers");
        s.on("/api/v1/account/{accountId}/search/customs/{curPage}/{pageSize}", r -> {
            String key = r.get("key"), stage = r.get("stage");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : customers) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "accountId").equals(r.get("accountId")) && (stage.isEmpty() || str(c, "stage").equals(stage))
                        && (str(c, "name").contains(key) || str(c, "mobile").contains(key))) {
                    JsonObject row = customer(c);
                    row.addProperty("createTime", str(c, "createTime"));
                    row.addProperty("businessStatus", stageName(str(c, "stage")));
                    found.add(row);
                }
            }
            found.sort(newest("createTime"));
            return body("dataItems", page(r, found));
        });
        s.on("/api/v1/custom/{customId}", r -> {
            JsonObject c = find(customers, "customId", r.get("customId"));
            if (c == null) throw new StandInServer.Fail("客户不存在");
            return body(customer(c));
        });
        s.on("/api/v1/custom/name/{name}/idno/{idno}", r -> {
            JsonObject c = byNameAndIdNo(customers, r.get("name"), r.get("idno"));
            if (c == null) throw new StandInServer.Fail("未查询到该客户信息");
            return body(customer(c));
        });
        s.on("/precheck/v1/getPrecheckList/{custId}", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("screenings")) {
                if (str(e.getAsJsonObject(), "customId").equals(r.get("custId"))) found.add(e.getAsJsonObject());
            }
            found.sort(newest("createTime"));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return body(list);
        });
        s.on("/api/v1/account/{accountId}/orders/{curPage}/{pageSize}", r -> {
            if (!r.get("accountId").equals(r.params.get("accountId"))) throw new StandInServer.Fail("账户信息不符");
            JsonObject c = find(customers, "customId", r.get("customId"));
            if (c == null) c = byNameAndIdNo(customers, r.get("customName"), r.get("customIdNo"));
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
            found.sort(newest("applyTime"));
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
            found.sort(newest("startTime"));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return body("dataItems", list);
        });
        s.on("/api/v1/workflow/account/{accountId}/custom/{customId}/todoTaskList/{curPage}/{pageSize}", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data("todos").getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (TodoEndpoints.listed(t, r) && str(t, "customId").equals(r.get("customId"))) found.add(TodoEndpoints.row(t));
            }
            return body("dataItems", page(r, found));
        });
    }

    /** The customer with this name and ID number (the letter X in either case). */
    static JsonObject byNameAndIdNo(JsonArray customers, String name, String idNo) {
        for (JsonElement e : customers) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "name").equals(name) && str(c, "idNo").equalsIgnoreCase(idNo)) return c;
        }
        return null;
    }

    private static Comparator<JsonObject> newest(String timeKey) {
        return (a, b) -> str(b, timeKey).compareTo(str(a, timeKey));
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
}
