/* Stand-in back end (see StandInServer): password and phone changes, feedback, the version record and the APK download. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class AccountEndpoints extends Endpoints {

    @Override
    void register(StandInServer s) {
        JsonObject account = s.data("account");
        Map<String, String> codes = new HashMap<>();
        // the app sends the account id it holds (LoginData has no login name) as userName
        s.on("/updatePassword", r -> {
            JsonObject acc = account(s, "accountId", r.get("userName"));
            if (acc == null) throw new StandInServer.Fail("账号不存在");
            if (!str(acc, "password").equals(r.get("oldPassword"))) throw new StandInServer.Fail("原密码错误");
            acc.addProperty("password", r.get("newPassword"));
            return null;
        });
        s.on("/getAppVerCode", r -> {
            if (account(s, "mobile", r.get("userMobile")) != null) throw new StandInServer.Fail("该手机号已被使用");
            return verifyCode(codes, r.get("userMobile"));
        });
        s.on("/updatePhone", r -> {
            JsonObject acc = account(s, "accountId", r.get("accountId"));
            if (acc == null) throw new StandInServer.Fail("账号不存在");
            String code = codes.get(r.get("newPhone"));
            if (code == null || !code.equals(r.get("verCode"))) throw new StandInServer.Fail("验证码错误");
            codes.remove(r.get("newPhone"));
            if (account(s, "mobile", r.get("newPhone")) != null) throw new StandInServer.Fail("该手机号已被使用");
            acc.addProperty("mobile", r.get("newPhone"));
            return null;
        });
        s.on("/usr/feedback", r -> {
            if (account(s, "userId", r.get("userId")) == null) throw new StandInServer.Fail("用户不存在");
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
            fb.addProperty("createTime", now());
            account.getAsJsonArray("feedback").add(fb);
            return null;
        });
        s.on("/api/v1/common/query_version", r -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : account.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "appOsPlatform").equals(r.get("platform"))) {
                    JsonObject version = v.deepCopy();
                    version.addProperty("downUrl", url(r, str(v, "downUrl")));
                    data.add("version", version);
                }
            }
            return data;
        });
        s.on("/download/{name}", r -> {
            byte[] apk = find(account.getAsJsonArray("versions"), "downUrl", "/download/" + r.get("name")) == null ? null : file(r.get("name"));
            if (apk == null) throw new FileNotFoundException("安装包不存在");
            return new StandInServer.Raw("application/vnd.android.package-archive", apk);
        });
    }

    /** Whether a feedback picture URL (accessUrl + ossKey) names a merged upload. */
    private static boolean uploaded(StandInServer s, String url) {
        for (JsonElement e : s.data("prescreen").getAsJsonArray("uploads")) {
            if (url.endsWith(str(e.getAsJsonObject(), "ossKey"))) return true;
        }
        return false;
    }
}
