/* Stand-in back end (see StandInServer): password and phone changes, feedback, the version record and the APK download. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AccountEndpoints implements Endpoints {
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StandInServer s) {
        JsonObject account = s.data("account");
        JsonObject app = s.data("app");
        // the app sends the account id it holds (LoginData has no login name) as userName
        s.on("/updatePassword", r -> {
            JsonObject acc = AppEndpoints.account("accountId", r.get("userName"), app);
            if (acc == null) throw new StandInServer.Fail("账号不存在");
            if (!acc.get("password").getAsString().equals(r.get("oldPassword"))) throw new StandInServer.Fail("原密码错误");
            acc.addProperty("password", r.get("newPassword"));
            return null;
        });
        s.on("/getAppVerCode", r -> {
            if (AppEndpoints.account("mobile", r.get("userMobile"), app) != null) throw new StandInServer.Fail("该手机号已被使用");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.get("userMobile"), code);
            JsonObject body = new JsonObject();
            body.addProperty("verifyCode", code);
            JsonObject data = new JsonObject();
            data.add("body", body);
            return data;
        });
        s.on("/updatePhone", r -> {
            JsonObject acc = AppEndpoints.account("accountId", r.get("accountId"), app);
            if (acc == null) throw new StandInServer.Fail("账号不存在");
            String code = codes.get(r.get("newPhone"));
            if (code == null || !code.equals(r.get("verCode"))) throw new StandInServer.Fail("验证码错误");
            codes.remove(r.get("newPhone"));
            if (AppEndpoints.account("mobile", r.get("newPhone"), app) != null) throw new StandInServer.Fail("该手机号已被使用");
            acc.addProperty("mobile", r.get("newPhone"));
            return null;
        });
        s.on("/usr/feedback", r -> {
            if (AppEndpoints.account("userId", r.get("userId"), app) == null) throw new StandInServer.Fail("用户不存在");
            if (r.get("fbContent").trim().isEmpty()) throw new StandInServer.Fail("请填写反馈内容");
            JsonArray imgs = new JsonArray();
            for (String url : r.get("fbImgs").isEmpty() ? new String[0] : r.get("fbImgs").split(",")) {
                if (!uploaded(s, url)) throw new StandInServer.Fail("图片未上传：" + url);
                imgs.add(url);
            }
            JsonObject fb = new JsonObject();
            fb.addProperty("userId", r.get("userId"));
            fb.addProperty("fbContent", r.get("fbContent"));
            fb.add("fbImgs", imgs);
            fb.addProperty("contactInfo", r.get("contactInfo"));
            fb.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            account.getAsJsonArray("feedback").add(fb);
            return null;
        });
        s.on("/api/v1/common/query_version", r -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : account.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("appOsPlatform").getAsString().equals(r.get("platform"))) {
                    JsonObject version = v.deepCopy();
                    version.addProperty("downUrl", AppEndpoints.absolute(r, v.get("downUrl").getAsString()));
                    data.add("version", version);
                }
            }
            return data;
        });
        s.on("/download/{name}", r -> {
            boolean released = false;
            for (JsonElement e : account.getAsJsonArray("versions")) {
                released |= e.getAsJsonObject().get("downUrl").getAsString().equals("/download/" + r.get("name"));
            }
            InputStream in = getClass().getResourceAsStream("/server/files/" + r.get("name"));
            if (!released || in == null) throw new java.io.FileNotFoundException("安装包不存在");
            byte[] bytes = new byte[in.available()];
            new DataInputStream(in).readFully(bytes);
            return new StandInServer.Raw("application/vnd.android.package-archive", bytes);
        });
    }

    /** Whether a feedback picture URL (accessUrl + ossKey) names a merged upload. */
    private static boolean uploaded(StandInServer s, String url) {
        for (JsonElement e : s.data("prescreen").getAsJsonArray("uploads")) {
            if (url.endsWith(e.getAsJsonObject().get("ossKey").getAsString())) return true;
        }
        return false;
    }
}
