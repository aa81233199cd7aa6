/* Stand-in back end (see StandInServer): workspace statistics, banners, service phone, FAQ and messages. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkspaceEndpoints implements Endpoints {

    @Override
    public void register(StandInServer s) {
        JsonObject workspace = s.data("workspace");
        JsonObject app = s.data("app");
        s.on("/api/v1/orderstatistic", r -> {
            if (!"state".equals(r.get("statmode")) || !"month".equals(r.get("stattype"))) {
                throw new StandInServer.Fail("不支持的统计方式");
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            JsonArray orders = s.data("customers").getAsJsonArray("orders");
            for (JsonElement e : orders == null ? new JsonArray() : orders) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("accountId").getAsString().equals(r.get("queryAccountId"))
                        && order.get("applyTime").getAsString().startsWith(r.get("queryparam") + "-")) {
                    counts.merge(order.get("status").getAsString(), 1, Integer::sum);
                    total++;
                }
            }
            JsonArray items = new JsonArray();
            counts.forEach((title, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("title", title);
                item.addProperty("count", count);
                items.add(item);
            });
            JsonObject body = new JsonObject();
            body.addProperty("count", total);
            body.add("dateItems", items);
            JsonObject data = new JsonObject();
            data.add("body", body);
            return data;
        });
        s.on("/api/v1/common/query_banner", r -> {
            JsonArray banners = new JsonArray();
            for (JsonElement b : app.getAsJsonArray("banners")) {
                if (b.getAsJsonObject().get("positionId").getAsString().equals(r.get("positionId"))) {
                    JsonObject banner = b.getAsJsonObject().deepCopy();
                    banner.addProperty("materialUrl", AppEndpoints.absolute(r, banner.get("materialUrl").getAsString()));
                    banner.addProperty("jumpTarget", AppEndpoints.absolute(r, banner.get("jumpTarget").getAsString()));
                    banners.add(banner);
                }
            }
            JsonObject data = new JsonObject();
            data.add("banner", banners);
            return data;
        });
        s.on("/api/v1/common/save/banner/{type}", r -> {
            boolean known = false;
            for (JsonElement b : app.getAsJsonArray("banners")) {
                known |= b.getAsJsonObject().get("adId").getAsString().equals(r.get("adId"));
            }
            if (!known) throw new StandInServer.Fail("广告不存在");
            JsonObject click = new JsonObject();
            for (String k : new String[]{"type", "adId", "userId", "deviceUniqueNo", "lnt", "lat", "address"}) {
                click.addProperty(k, r.get(k));
            }
            click.addProperty("clickTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            workspace.getAsJsonArray("bannerClicks").add(click);
            return null;
        });
        s.on("/api/v1/common/query_serviceTel", r -> {
            JsonObject data = new JsonObject();
            data.add("serviceTel", workspace.get("serviceTel"));
            return data;
        });
        s.on("/api/v1/common/query_fqa", r -> {
            JsonObject data = new JsonObject();
            data.add("fqa", page(r, workspace.getAsJsonArray("fqa")));
            return data;
        });
        s.on("/api/v1/common/query_businessMsg", r -> {
            JsonObject data = new JsonObject();
            data.add("businessMsg", page(r, messages(r, app, r.get("accountId"), r.get("accountId"))));
            return data;
        });
        s.on("/api/v1/common/query_systemMsg", r -> {
            JsonObject acc = AppEndpoints.account("userId", r.headers.getOrDefault("userid", ""), app);
            if (acc == null) throw new StandInServer.Fail("请先登录");
            JsonArray system = new JsonArray();
            for (JsonElement m : messages(r, app, "", acc.get("accountId").getAsString())) {
                String target = m.getAsJsonObject().has("targetType") ? m.getAsJsonObject().get("targetType").getAsString() : "-1";
                if ("-1".equals(r.get("targetType")) || target.equals(r.get("targetType"))) system.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("systemMsg", page(r, system));
            return data;
        });
        s.on("/api/v1/common/read/message/{accountId}/{pushLogId}", r -> {
            for (JsonElement m : app.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                String to = msg.get("accountId").getAsString();
                if (msg.get("pushLogId").getAsString().equals(r.get("pushLogId")) && (to.isEmpty() || to.equals(r.get("accountId")))) {
                    if (!AppEndpoints.readBy(msg, r.get("accountId"))) msg.getAsJsonArray("readBy").add(r.get("accountId"));
                    return null;
                }
            }
            throw new StandInServer.Fail("消息不存在");
        });
        s.on("/api/v1/custom/{customId}", r -> {
            for (JsonElement c : s.data("customers").getAsJsonArray("customers")) {
                JsonObject customer = c.getAsJsonObject();
                if (customer.get("customId").getAsString().equals(r.get("customId"))) {
                    JsonObject body = new JsonObject();
                    for (String k : new String[]{"customId", "name", "mobile", "idNo", "sex"}) body.add(k, customer.get(k));
                    JsonObject data = new JsonObject();
                    data.add("body", body);
                    return data;
                }
            }
            throw new StandInServer.Fail("客户不存在");
        });
    }

    /** The messages sent to one addressee ("" = everyone), newest first, as MsgBean reads them for the reader. */
    private static JsonArray messages(StandInServer.Req r, JsonObject app, String to, String reader) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : app.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (!msg.get("accountId").getAsString().equals(to)) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[]{"pushLogId", "createTime", "msgTypeId", "msgTitle", "msgSummary"}) out.add(k, msg.get(k));
            out.addProperty("isReaded", AppEndpoints.readBy(msg, reader) ? "1" : "0");
            out.addProperty("msgType", text(msg, "msgType", "1"));
            out.addProperty("msgJumpTypeId", text(msg, "msgJumpTypeId", ""));
            out.addProperty("isOutlink", text(msg, "isOutlink", "0"));
            out.addProperty("targetLandId", AppEndpoints.absolute(r, text(msg, "targetLandId", "")));
            list.add(out);
        }
        list.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String text(JsonObject o, String key, String absent) {
        return o.has(key) ? o.get(key).getAsString() : absent;
    }

    /** One page (curPage from 1, pageSize rows) of a list. */
    private static JsonArray page(StandInServer.Req r, JsonArray all) {
        int curPage = Integer.parseInt(r.get("curPage"));
        int pageSize = Integer.parseInt(r.get("pageSize"));
        if (curPage < 1 || pageSize < 1) throw new StandInServer.Fail("分页参数错误");
        JsonArray page = new JsonArray();
        for (int i = (curPage - 1) * pageSize; i < Math.min(all.size(), curPage * pageSize); i++) page.add(all.get(i));
        return page;
    }
}
