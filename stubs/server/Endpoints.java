/* Stand-in back end (see StandInServer): the areas whose endpoints the server answers, and the helpers they share. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class Endpoints {
    static final Random RANDOM = new Random();

    /** A new set of every area's endpoints, for one server. */
    static Endpoints[] all() {
        return new Endpoints[]{new AppEndpoints(), new WorkspaceEndpoints(), new TodoEndpoints(), new CustomersEndpoints(),
                new PrescreenEndpoints(), new Sign1Endpoints(), new Sign2Endpoints(), new AccountEndpoints(),
                new RepaymentEndpoints(), new CalculatorEndpoints()};
    }

    abstract void register(StandInServer s);

    /** A field as text; "" when the object or the field is absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An array field; empty when absent. */
    static JsonArray array(JsonObject o, String key) {
        return o != null && o.get(key) instanceof JsonArray ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The first row whose field has this value, or null. */
    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One page (from 1) of a list. */
    static JsonArray page(Iterable<? extends JsonElement> all, String curPage, String pageSize) {
        int page = Integer.parseInt(curPage), size = Integer.parseInt(pageSize);
        if (page < 1 || size < 1) throw new StandInServer.Fail("分页参数错误");
        List<JsonElement> rows = new ArrayList<>();
        all.forEach(rows::add);
        JsonArray out = new JsonArray();
        rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())).forEach(out::add);
        return out;
    }

    /** The page the request's curPage and pageSize name. */
    static JsonArray page(StandInServer.Req r, Iterable<? extends JsonElement> all) {
        return page(all, r.get("curPage"), r.get("pageSize"));
    }

    /** Data of the form {"body": ...}. */
    static JsonObject body(JsonElement body) {
        JsonObject data = new JsonObject();
        data.add("body", body);
        return data;
    }

    /** Data of the form {"body": {key: items}}. */
    static JsonObject body(String key, JsonElement items) {
        JsonObject body = new JsonObject();
        body.add(key, items);
        return body(body);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String token() {
        return Long.toHexString(RANDOM.nextLong());
    }

    /** A new six-digit verification code. */
    static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** Issues a new code for the mobile number: {"body": {"verifyCode": code}}. */
    static JsonObject verifyCode(Map<String, String> codes, String mobile) {
        String code = code();
        codes.put(mobile, code);
        JsonObject body = new JsonObject();
        body.addProperty("verifyCode", code);
        return body(body);
    }

    /** A path on this server as the full URL the app loads (images, pages, videos); other URLs as they are. */
    static String url(StandInServer.Req r, String path) {
        return path.startsWith("/") ? "http://" + r.headers.get("host") + path : path;
    }

    /** A file of server/files, or null. */
    static byte[] file(String name) throws IOException {
        try (InputStream in = Endpoints.class.getResourceAsStream("/server/files/" + name)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** An endpoint of the signing module that needs its login; gets the account its "token" header belongs to. */
    interface Authed { Object handle(StandInServer.Req r, JsonObject account) throws Exception; }

    /** Wraps an Authed endpoint: answers code 401 when the "token" header is unknown or expired. */
    static StandInServer.Handler authed(StandInServer s, Authed h) {
        return r -> {
            JsonObject session = s.data("sign").getAsJsonObject("tokens").getAsJsonObject(r.headers.getOrDefault("token", ""));
            if (session == null || session.get("expires").getAsLong() < System.currentTimeMillis()) {
                return StandInServer.Raw.json(StandInServer.result(401, "登录已失效，请重新登录", null));
            }
            return h.handle(r, session.getAsJsonObject("account"));
        };
    }

    /** The app.json account whose field has this value, or null. */
    static JsonObject account(StandInServer s, String key, String value) {
        return find(s.data("app").getAsJsonArray("accounts"), key, value);
    }

    /** The account id of a user of app.json; "" for an unknown user. */
    static String accountOf(StandInServer s, String userId) {
        return str(account(s, "userId", userId), "accountId");
    }
}
