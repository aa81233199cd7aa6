/* Stand-in back end (see StandInServer): the to-do list and the steps it leads to (supplements, orders, video signing). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TodoEndpoints extends Endpoints {
    private int nextFileId = 1;

    @Override
    void register(StandInServer s) {
        JsonObject todos = s.data("todos");
        s.on("/api/v1/workflow/account/{accountId}/todoTaskList/{curPage}/{pageSize}", r -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : todos.getAsJsonArray("tasks")) {
                if (listed(e.getAsJsonObject(), r)) open.add(row(e.getAsJsonObject()));
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", open.size());
            body.add("dataItems", page(r, open));
            return body(body);
        });
        s.on("/api/v1/workflow/saveTask", r -> {
            JsonObject t = task(todos, "currentTaskId", r.get("sCcurrentTaskId"));
            if (t == null || t.get("done").getAsBoolean() || !str(t.getAsJsonObject("procInstInfo"), "procInstId").equals(r.get("sCprocInstId"))
                    || !str(t, "accountId").equals(accountOf(s, r.get("userId")))) {
                throw new StandInServer.Fail("未找到该待办任务");
            }
            t.addProperty("claimedBy", r.get("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("taskId", r.get("sCcurrentTaskId"));
            data.addProperty("supplyId", str(t, "supplyId"));
            data.addProperty("applyId", str(t, "applyId"));
            data.addProperty("orderId", str(t, "orderId"));
            return data;
        });

        // 补充共申人
        s.on("/supplyPrecheck/v1/detail/{supplyPrecheckId}", r -> {
            JsonObject supply = find(todos.getAsJsonArray("supplies"), "supplyPrecheckId", r.get("supplyPrecheckId"));
            if (supply == null || !str(supply, "supplyId").equals(r.get("supplyId"))) throw new StandInServer.Fail("未找到补充共申人记录");
            claimed(todos, r.get("taskId"), r.get("userId"));
            JsonObject pre = PrescreenEndpoints.precheck(s, str(supply, "preId"));
            String supplyId = str(supply, "supplyId");
            JsonObject data = new JsonObject();
            data.addProperty("supplyId", supplyId);
            data.addProperty("supplyType", str(supply, "supplyType"));
            data.addProperty("preId", str(supply, "preId"));
            data.addProperty("productType", str(pre, "productType"));
            data.addProperty("renterId", str(pre.getAsJsonObject("tenant"), "renterId"));
            JsonObject colessee = null;
            for (JsonElement e : array(pre, "colessee")) {
                JsonObject c = e.getAsJsonObject();
                if (supplyId.equals(str(c, "supplyId"))) {
                    colessee = c;
                } else {
                    data.addProperty("colesseeRenterId", str(c, "renterId"));
                    data.addProperty("colesseeRelation", str(c, "relationOfRenter"));
                }
            }
            data.add("colessee", colessee);
            JsonObject spouse = PrescreenEndpoints.object(pre, "tenantSpouse");
            if (spouse != null && supplyId.equals(str(spouse, "supplyId"))) data.add("tenantSpouse", spouse);
            for (JsonElement e : array(pre, "colesseeSpouse")) {
                if (supplyId.equals(str(e.getAsJsonObject(), "supplyId"))) data.add("colesseeSpouse", e);
            }
            return data;
        });
        s.on("/supplyPrecheck/v1/savePrecheckSupply", r -> {
            JsonObject supply = find(todos.getAsJsonArray("supplies"), "supplyId", r.get("supplyId"));
            JsonObject t = claimed(todos, r.get("taskId"), r.get("userId"));
            if (supply == null || !r.get("supplyId").equals(str(t, "supplyId"))) throw new StandInServer.Fail("未找到补充共申人记录");
            if (!hasSupplyPerson(PrescreenEndpoints.precheck(s, str(supply, "preId")), r.get("supplyId"))) throw new StandInServer.Fail("请添加共申人资料");
            supply.addProperty("status", "committed");
            t.addProperty("done", true);
            return null;
        });

        // 下单：选产品、传资料、备注、提交
        s.on("/product/catalog/{branchCode}", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : array(todos.getAsJsonObject("catalog"), r.get("branchCode"))) {
                if (str(g.getAsJsonObject(), "venderType").equals(r.get("venderType"))) groups.add(g);
            }
            return body(groups);
        });
        s.on("/api/v1/workflow/order/updProductInfo", r -> {
            JsonObject order = draftOrder(todos, r.get("orderId"));
            JsonObject product = null;
            for (JsonElement g : array(todos.getAsJsonObject("catalog"), str(account(s, "userId", r.get("userId")), "branchCode"))) {
                JsonObject p = find(g.getAsJsonObject().getAsJsonArray("productList"), "id", r.get("sCproductId"));
                if (p != null) product = p;
            }
            if (product == null || !str(product, "productCode").equals(r.get("sCproductCode"))) throw new StandInServer.Fail("请选择产品");
            order.addProperty("productId", r.get("sCproductId"));
            order.addProperty("productName", r.get("sCproductName"));
            order.addProperty("productCode", r.get("sCproductCode"));
            return null;
        });
        s.on("/product/directory/{productCode}/{categoryKey}", r -> {
            JsonObject order = draftOrder(todos, r.get("orderId"));
            if (!r.get("productCode").equals(str(order, "productCode"))) throw new StandInServer.Fail("订单未选择该产品");
            JsonArray dirs = todos.getAsJsonObject("directories").getAsJsonArray(r.get("categoryKey"));
            if (dirs == null) throw new StandInServer.Fail("产品未配置资料目录");
            return directories(dirs, order.getAsJsonArray("files"), "orderfileId", "orderId", str(order, "orderId"));
        });
        s.on("/api/v1/workflow/order/saveOrderFile", r -> {
            JsonObject order = draftOrder(todos, r.get("orderId"));
            JsonObject dir = find(todos.getAsJsonObject("directories").getAsJsonArray("apply"), "sCdirId", r.get("sCdirId"));
            if (dir == null) throw new StandInServer.Fail("资料目录不存在");
            JsonObject file = saveFile(s, order.getAsJsonArray("files"), "orderfileId", r);
            file.addProperty("orderId", str(order, "orderId"));
            return file;
        });
        s.on("/api/v1/workflow/order/delOrderFile", r -> {
            for (JsonElement o : todos.getAsJsonArray("orders")) {
                JsonObject file = delFile(o.getAsJsonObject().getAsJsonArray("files"), "orderfileId", r);
                if (file != null) return file;
            }
            throw new StandInServer.Fail("文件不存在");
        });
        s.on("/precheck/v1/order/remark", r -> {
            draftOrder(todos, r.get("orderId")).addProperty("remark", r.get("remark"));
            return null;
        });
        s.on("/precheck/v1/createOrder", r -> {
            JsonObject order = draftOrder(todos, r.get("orderId"));
            JsonObject t = claimed(todos, r.get("taskId"), r.get("userId"));
            if (!r.get("orderId").equals(str(t, "orderId"))) throw new StandInServer.Fail("订单与待办不符");
            if (str(order, "productCode").isEmpty()) throw new StandInServer.Fail("请选择贷款产品");
            missing(todos.getAsJsonObject("directories").getAsJsonArray("apply"), order.getAsJsonArray("files"));
            order.addProperty("status", "submitted");
            t.addProperty("done", true);
            JsonObject placed = new JsonObject();
            for (String k : new String[]{"orderId", "accountId", "customId", "productName", "financeAmount"}) placed.add(k, order.get(k));
            placed.addProperty("status", "审批中");
            placed.addProperty("applyTime", now());
            placed.add("procInstId", t.getAsJsonObject("procInstInfo").get("procInstId"));
            s.data("customers").getAsJsonArray("orders").add(placed);
            return null;
        });

        // 补充资料
        s.on("/api/v1/todoQueryDirectorys/{businessId}", r -> {
            JsonObject apply = apply(todos, r.get("applyId"));
            if (!str(apply, "businessId").equals(r.get("businessId"))) throw new StandInServer.Fail("未找到补充资料任务");
            claimed(todos, r.get("taskId"), r.get("userId"));
            return directories(apply.getAsJsonArray("directories"), apply.getAsJsonArray("files"), "applyfileId", "applyId", str(apply, "applyId"));
        });
        s.on("/api/v1/workflow/apply/saveApplyFile", r -> {
            JsonObject apply = apply(todos, r.get("applyId"));
            JsonObject dir = find(apply.getAsJsonArray("directories"), "sCdirId", r.get("sCdirId"));
            if (dir == null) throw new StandInServer.Fail("资料目录不存在");
            JsonObject file = saveFile(s, apply.getAsJsonArray("files"), "applyfileId", r);
            file.addProperty("applyId", str(apply, "applyId"));
            file.add("sCenabled", dir.get("sCenabled"));
            file.add("sCrequired", dir.get("sCrequired"));
            return file;
        });
        s.on("/api/v1/workflow/order/delApplyFile", r -> {
            for (JsonElement a : todos.getAsJsonArray("applies")) {
                JsonObject file = delFile(a.getAsJsonObject().getAsJsonArray("files"), "applyfileId", r);
                if (file != null) return file;
            }
            throw new StandInServer.Fail("文件不存在");
        });
        s.on("/api/v1/updateCommitRemark", r -> {
            apply(todos, r.get("applyId")).addProperty("commitRemark", r.get("commitRemark"));
            return null;
        });
        s.on("/api/v1/completeFileTask", r -> {
            JsonObject apply = apply(todos, r.get("applyId"));
            JsonObject t = claimed(todos, r.get("taskId"), r.get("userId"));
            if (!r.get("applyId").equals(str(t, "applyId"))) throw new StandInServer.Fail("资料与待办不符");
            missing(apply.getAsJsonArray("directories"), apply.getAsJsonArray("files"));
            t.addProperty("done", true);
            return null;
        });

        // 视频面签
        s.on("/videoSign/queryVideoSignResult/{appId}", r -> body(signState(videoTask(todos, r.get("appId")))));
        s.on("/videoSign/applyVideoSign/{appId}/{accountId}", r -> {
            JsonObject t = videoTask(todos, r.get("appId"));
            if (t.get("done").getAsBoolean() || !str(t, "accountId").equals(r.get("accountId"))) throw new StandInServer.Fail("该面签任务不可发起");
            JsonObject sign = t.getAsJsonObject("videoSign");
            sign.addProperty("videoSignStatus", "1");
            sign.addProperty("videoSignPostil", "");
            JsonObject body = new JsonObject();
            body.add("businessType", sign.get("businessType"));
            return body(body);
        });
        s.on("/videoSign/completeVideoSign/{appId}", r -> {
            JsonObject t = videoTask(todos, r.get("appId"));
            JsonObject sign = t.getAsJsonObject("videoSign");
            if (t.get("done").getAsBoolean() && "2".equals(str(sign, "videoSignStatus"))) return body(signState(t));
            if (t.get("done").getAsBoolean() || !"1".equals(str(sign, "videoSignStatus"))) throw new StandInServer.Fail("未发起视频面签");
            sign.addProperty("videoSignStatus", "2");
            t.addProperty("done", true);
            return body(signState(t));
        });
    }

    /** Whether a task is open and of the path's account (and of the workflow asked for, if any). */
    static boolean listed(JsonObject t, StandInServer.Req r) {
        return !t.get("done").getAsBoolean() && str(t, "accountId").equals(r.get("accountId"))
                && (r.get("workflowKey").isEmpty() || str(t.getAsJsonObject("procInstInfo"), "workflowKey").equals(r.get("workflowKey")));
    }

    /** A task as the list rows read it; a video-sign task carries its current sign state as jsonData. */
    static JsonObject row(JsonObject t) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"customInfo", "procInstInfo", "businessInfo"}) row.add(k, t.get(k).deepCopy());
        if (t.has("videoSign")) row.getAsJsonObject("businessInfo").addProperty("jsonData", signState(t).toString());
        return row;
    }

    private static JsonObject signState(JsonObject t) {
        JsonObject state = new JsonObject();
        state.add("videoSignStatus", t.getAsJsonObject("videoSign").get("videoSignStatus"));
        state.add("videoSignPostil", t.getAsJsonObject("videoSign").get("videoSignPostil"));
        return state;
    }

    /** The video-sign task of an application (order), or null. */
    static JsonObject signTask(JsonObject todos, String appId) {
        for (JsonElement e : todos.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("videoSign") && !appId.isEmpty() && str(t.getAsJsonObject("businessInfo"), "businessId").equals(appId)) return t;
        }
        return null;
    }

    private static JsonObject videoTask(JsonObject todos, String appId) {
        JsonObject t = signTask(todos, appId);
        if (t == null) throw new StandInServer.Fail("未找到视频面签申请");
        return t;
    }

    /** The open task with this id that the user's account has taken with saveTask. */
    private static JsonObject claimed(JsonObject todos, String taskId, String userId) {
        JsonObject t = task(todos, "currentTaskId", taskId);
        if (t == null || t.get("done").getAsBoolean() || !userId.equals(str(t, "claimedBy"))) throw new StandInServer.Fail("待办任务已失效");
        return t;
    }

    private static JsonObject task(JsonObject todos, String key, String value) {
        for (JsonElement e : todos.getAsJsonArray("tasks")) {
            if (str(e.getAsJsonObject().getAsJsonObject("procInstInfo"), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject draftOrder(JsonObject todos, String orderId) {
        JsonObject order = find(todos.getAsJsonArray("orders"), "orderId", orderId);
        if (order == null || !"draft".equals(str(order, "status"))) throw new StandInServer.Fail("订单不存在或已提交");
        return order;
    }

    private static JsonObject apply(JsonObject todos, String applyId) {
        JsonObject apply = find(todos.getAsJsonArray("applies"), "applyId", applyId);
        if (apply == null) throw new StandInServer.Fail("未找到补充资料任务");
        return apply;
    }

    /** The directory rows: each directory with its files, or one empty entry to upload into. */
    private static JsonArray directories(JsonArray dirs, JsonArray files, String idKey, String ownerKey, String owner) {
        JsonArray out = new JsonArray();
        for (JsonElement d : dirs) {
            JsonObject dir = d.getAsJsonObject();
            JsonArray data = new JsonArray();
            for (JsonElement f : files) {
                if (str(f.getAsJsonObject(), "sCdirId").equals(str(dir, "sCdirId"))) data.add(f);
            }
            if (data.size() == 0) {
                JsonObject empty = dir.deepCopy();
                empty.addProperty(idKey, "0");
                empty.addProperty(ownerKey, owner);
                data.add(empty);
            }
            JsonObject row = new JsonObject();
            row.add("sCdirId", dir.get("sCdirId"));
            row.add("sCdirKey", dir.get("sCdirKey"));
            row.add("urls", new JsonArray());
            row.add("data", data);
            out.add(row);
        }
        return out;
    }

    /** Stores an uploaded file in a directory: id "0" adds a record, another id replaces that record. */
    private JsonObject saveFile(StandInServer s, JsonArray files, String idKey, StandInServer.Req r) {
        JsonObject upload = PrescreenEndpoints.upload(s, r.get("ossKey"));
        if (upload == null) throw new StandInServer.Fail("文件未上传");
        JsonObject file = "0".equals(r.get(idKey)) || r.get(idKey).isEmpty() ? null : find(files, idKey, r.get(idKey));
        if (file == null) {
            file = new JsonObject();
            file.addProperty(idKey, "F" + nextFileId++);
            files.add(file);
        }
        for (String k : new String[]{"ossKey", "sCdirSeq", "sCdirId", "sCdirKey", "sCdirName", "sCparentId", "userId"}) {
            file.addProperty(k, r.get(k));
        }
        file.addProperty("fileMd5", PrescreenEndpoints.contentMd5(upload));
        file.addProperty("createTime", now());
        return file;
    }

    private static JsonObject delFile(JsonArray files, String idKey, StandInServer.Req r) {
        JsonObject file = find(files, idKey, r.get(idKey));
        if (file == null || !str(file, "ossKey").equals(r.get("ossKey"))) return null;
        files.remove(file);
        JsonObject data = new JsonObject();
        data.add("ossKey", file.get("ossKey"));
        return data;
    }

    /** Refuses when a required directory has no file. */
    private static void missing(JsonArray dirs, JsonArray files) {
        for (JsonElement d : dirs) {
            JsonObject dir = d.getAsJsonObject();
            if (!"1".equals(str(dir, "sCrequired"))) continue;
            boolean has = false;
            for (JsonElement f : files) has |= str(f.getAsJsonObject(), "sCdirId").equals(str(dir, "sCdirId"));
            if (!has) throw new StandInServer.Fail("请上传<" + str(dir, "sCdirName") + ">文件");
        }
    }

    private static boolean hasSupplyPerson(JsonObject pre, String supplyId) {
        JsonObject spouse = PrescreenEndpoints.object(pre, "tenantSpouse");
        boolean has = spouse != null && supplyId.equals(str(spouse, "supplyId"));
        for (String k : new String[]{"colessee", "colesseeSpouse"}) {
            for (JsonElement e : array(pre, k)) has |= supplyId.equals(str(e.getAsJsonObject(), "supplyId"));
        }
        return has;
    }
}
