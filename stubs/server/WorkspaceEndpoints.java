/* Stand-in back end (see StandInServer): workspace statistics, banners, service phone, FAQ and messages. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkspaceEndpoints extends Endpoints {

    @Override
    void register(StandInServer s) {
        JsonObject workspace = s.data("workspace");
        JsonObject app = s.data("app");
        s.on("/api/v1/orderstatistic", r -> {
            if (!"state".equals(r.get("statmode")) || !"month".equals(r.get("stattype"))) {
                throw new StandInServer.Fail("不支持的统计方式");
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            for (JsonElement e : s.data("customers").getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (str(order, "accountId").equals(r.get("queryAccountId"))
                        && str(order, "applyTime").startsWith(r.get("queryparam") + "-")) {
                    counts.merge(str(order, "status"), 1, Integer::sum);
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
            return body(body);
        });
        s.on("/api/v1/common/query_banner", r -> {
            JsonObject data = new JsonObject();
            data.add("banner", AppEndpoints.banners(r, app));
            return data;
        });
        s.on("/api/v1/common/save/banner/{type}", r -> {
            if (find(app.getAsJsonArray("banners"), "adId", r.get("adId")) == null) throw new StandInServer.Fail("广告不存在");
            JsonObject click = new JsonObject();
            for (String k : new String[]{"type", "adId", "userId", "deviceUniqueNo", "lnt", "lat", "address"}) {
                click.addProperty(k, r.get(k));
            }
            click.addProperty("clickTime", now());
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
            JsonObject acc = account(s, "userId", r.headers.getOrDefault("userid", ""));
            if (acc == null) throw new StandInServer.Fail("请先登录");
            // the app asks for every target type (-1)
            JsonObject data = new JsonObject();
            data.add("systemMsg", page(r, messages(r, app, "", str(acc, "accountId"))));
            return data;
        });
        s.on("/api/v1/common/read/message/{accountId}/{pushLogId}", r -> {
            for (JsonElement m : app.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                String to = str(msg, "accountId");
                if (str(msg, "pushLogId").equals(r.get("pushLogId")) && (to.isEmpty() || to.equals(r.get("accountId")))) {
                    if (!AppEndpoints.readBy(msg, r.get("accountId"))) msg.getAsJsonArray("readBy").add(r.get("accountId"));
                    return null;
                }
            }
            throw new StandInServer.Fail("消息不存在");
        });
    }

    /** The messages sent to one addressee ("" = everyone), newest first, as MsgBean reads them for the reader. */
    private static List<JsonObject> messages(StandInServer.Req r, JsonObject app, String to, String reader) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : app.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (!str(msg, "accountId").equals(to)) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[]{"pushLogId", "createTime", "msgTypeId", "msgTitle", "msgSummary"}) out.add(k, msg.get(k));
            out.addProperty("isReaded", AppEndpoints.readBy(msg, reader) ? "1" : "0");
            out.addProperty("msgType", text(msg, "msgType", "1"));
            out.addProperty("msgJumpTypeId", text(msg, "msgJumpTypeId", ""));
            out.addProperty("isOutlink", text(msg, "isOutlink", "0"));
            out.addProperty("targetLandId", url(r, text(msg, "targetLandId", "")));
            list.add(out);
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    private static String text(JsonObject o, String key, String absent) {
        return o.has(key) ? o.get(key).getAsString() : absent;
    }
}
