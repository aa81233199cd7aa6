/* Stand-in back end (see StandInServer): start, splash, login and home. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AppEndpoints implements Endpoints {
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StandInServer s) {
        JsonObject app = s.data("app");
        s.on("/api/v1/common/screen/image", r -> {
            JsonArray screen = new JsonArray();
            for (JsonElement b : app.getAsJsonArray("banners")) {
                if (b.getAsJsonObject().get("positionId").getAsString().equals(r.get("positionId"))) {
                    JsonObject ad = b.getAsJsonObject().deepCopy();
                    ad.addProperty("materialUrl", absolute(r, ad.get("materialUrl").getAsString()));
                    ad.addProperty("jumpTarget", absolute(r, ad.get("jumpTarget").getAsString()));
                    screen.add(ad);
                }
            }
            JsonObject data = new JsonObject();
            data.add("screen", screen);
            return data;
        });
        s.on("/loginByPassword", r -> {
            JsonObject acc = account("userName", r.get("userName"), app);
            if (acc == null || !acc.get("password").getAsString().equals(r.get("password"))) {
                throw new StandInServer.Fail("用户名或密码错误");
            }
            return login(acc);
        });
        s.on("/getVerifyCode", r -> {
            if (account("mobile", r.get("userMobile"), app) == null) throw new StandInServer.Fail("该手机号未注册");
            return verifyCode(r.get("userMobile"));
        });
        s.on("/login", r -> {
            String code = codes.remove(r.get("userMobile"));
            if (code == null || !code.equals(r.get("verifyCode"))) throw new StandInServer.Fail("验证码错误");
            return login(account("mobile", r.get("userMobile"), app));
        });
        s.on("/json/AppParam.json", r -> {
            JsonObject config = app.getAsJsonObject("config").deepCopy();
            config.getAsJsonObject("icbcefq").addProperty("esbUrl", "http://" + r.headers.get("host"));
            return StandInServer.Raw.json(config);
        });
        s.on("/files/{name}", r -> {
            java.io.InputStream in = getClass().getResourceAsStream("/server/files/" + r.get("name"));
            if (in == null) throw new StandInServer.Fail("no such file");
            byte[] bytes = new byte[in.available()];
            new java.io.DataInputStream(in).readFully(bytes);
            return new StandInServer.Raw(r.get("name").endsWith(".png") ? "image/png" : "text/html;charset=utf-8", bytes);
        });
        s.on("/api/v1/common/query_unReadMsgCnt", r -> {
            int unread = 0;
            for (JsonElement m : app.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                String to = msg.get("accountId").getAsString();
                if ((to.isEmpty() || to.equals(r.get("accountId"))) && !readBy(msg, r.get("accountId"))) unread++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("unReadMsgCnt", String.valueOf(unread));
            return data;
        });
    }

    /** A path on this server as the full URL the app loads (images, web pages). */
    static String absolute(StandInServer.Req r, String url) {
        return url.startsWith("/") ? "http://" + r.headers.get("host") + url : url;
    }

    /** Issues a new one-time code for the mobile number. */
    Object verifyCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        JsonObject body = new JsonObject();
        body.addProperty("verifyCode", code);
        JsonObject data = new JsonObject();
        data.add("body", body);
        return data;
    }

    static boolean readBy(JsonObject msg, String accountId) {
        for (JsonElement a : msg.getAsJsonArray("readBy")) if (a.getAsString().equals(accountId)) return true;
        return false;
    }

    static JsonObject account(String key, String value, JsonObject app) {
        for (JsonElement a : app.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get(key).getAsString().equals(value)) return a.getAsJsonObject();
        }
        return null;
    }

    private Object login(JsonObject acc) {
        JsonObject body = new JsonObject();
        for (String k : new String[]{"accountId", "accountName", "branchCode", "branchName", "branchType", "mobile"}) {
            body.add(k, acc.get(k));
        }
        body.addProperty("lastLoginTime", acc.has("lastLoginTime") ? acc.get("lastLoginTime").getAsString() : "");
        body.addProperty("token", Long.toHexString(random.nextLong()));
        acc.addProperty("lastLoginTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonObject data = new JsonObject();
        data.add("body", body);
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("userId", acc.get("userId").getAsString());
        top.put("accessUrl", acc.get("accessUrl").getAsString());
        return StandInServer.withTop(data, top);
    }
}
