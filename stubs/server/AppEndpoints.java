/* Stand-in back end (see StandInServer): start, splash, login and home. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppEndpoints extends Endpoints {

    @Override
    void register(StandInServer s) {
        JsonObject app = s.data("app");
        Map<String, String> codes = new HashMap<>();
        s.on("/api/v1/common/screen/image", r -> {
            JsonObject data = new JsonObject();
            data.add("screen", banners(r, app));
            return data;
        });
        s.on("/loginByPassword", r -> {
            JsonObject acc = account(s, "userName", r.get("userName"));
            if (acc == null || !str(acc, "password").equals(r.get("password"))) {
                throw new StandInServer.Fail("用户名或密码错误");
            }
            return login(r, acc);
        });
        s.on("/getVerifyCode", r -> {
            if (account(s, "mobile", r.get("userMobile")) == null) throw new StandInServer.Fail("该手机号未注册");
            return verifyCode(codes, r.get("userMobile"));
        });
        s.on("/login", r -> {
            String code = codes.remove(r.get("userMobile"));
            if (code == null || !code.equals(r.get("verifyCode"))) throw new StandInServer.Fail("验证码错误");
            return login(r, account(s, "mobile", r.get("userMobile")));
        });
        s.on("/json/AppParam.json", r -> {
            JsonObject config = app.getAsJsonObject("config").deepCopy();
            config.getAsJsonObject("icbcefq").addProperty("esbUrl", "http://" + r.headers.get("host"));
            return StandInServer.Raw.json(config);
        });
        s.on("/files/{name}", r -> {
            byte[] bytes = file(r.get("name"));
            if (bytes == null) throw new StandInServer.Fail("no such file");
            return new StandInServer.Raw(r.get("name").endsWith(".png") ? "image/png" : "text/html;charset=utf-8", bytes);
        });
        s.on("/api/v1/common/query_unReadMsgCnt", r -> {
            int unread = 0;
            for (JsonElement m : app.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                String to = str(msg, "accountId");
                if ((to.isEmpty() || to.equals(r.get("accountId"))) && !readBy(msg, r.get("accountId"))) unread++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("unReadMsgCnt", String.valueOf(unread));
            return data;
        });
    }

    /** The ads / banners of the request's positionId, their picture and link as full URLs. */
    static JsonArray banners(StandInServer.Req r, JsonObject app) {
        JsonArray out = new JsonArray();
        for (JsonElement b : app.getAsJsonArray("banners")) {
            if (str(b.getAsJsonObject(), "positionId").equals(r.get("positionId"))) {
                JsonObject banner = b.getAsJsonObject().deepCopy();
                banner.addProperty("materialUrl", url(r, str(banner, "materialUrl")));
                banner.addProperty("jumpTarget", url(r, str(banner, "jumpTarget")));
                out.add(banner);
            }
        }
        return out;
    }

    static boolean readBy(JsonObject msg, String accountId) {
        for (JsonElement a : msg.getAsJsonArray("readBy")) if (a.getAsString().equals(accountId)) return true;
        return false;
    }

    private static Object login(StandInServer.Req r, JsonObject acc) {
        JsonObject body = new JsonObject();
        for (String k : new String[]{"accountId", "accountName", "branchCode", "branchName", "branchType", "mobile"}) {
            body.add(k, acc.get(k));
        }
        body.addProperty("lastLoginTime", str(acc, "lastLoginTime"));
        body.addProperty("token", token());
        acc.addProperty("lastLoginTime", now());
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("userId", str(acc, "userId"));
        top.put("accessUrl", url(r, str(acc, "accessUrl")));
        return StandInServer.withTop(body(body), top);
    }
}
