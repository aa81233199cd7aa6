/* Stand-in back end (see StandInServer): products by branch, pre-screenings with their persons, ID-card OCR, chunked uploads and their files. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescreenEndpoints extends Endpoints {
    static final List<String> RENTER_FIELDS = Arrays.asList("renterName", "idCardNo", "marryStatus", "renterMobile",
            "idCardFaceUrl", "idCardBackUrl", "idCardHandUrl", "authDocPujin", "authDocICBC", "ghInterviewOsskey",
            "ghQuestionnaireSurvey", "ghQuestionnaireSurveyHold", "supplyId", "relationOfRenter", "visaMechanism",
            "idNoVisaValidStart", "idNoVisaValidEnd", "residenceAddr");
    static final List<String> MATE_FIELDS = Arrays.asList("mateName", "idCardNo", "mateMobile",
            "idCardFaceUrl", "idCardBackUrl", "idCardHandUrl", "authDocPujin", "authDocICBC", "ghInterviewOsskey",
            "ghQuestionnaireSurvey", "ghQuestionnaireSurveyHold", "supplyId", "relationOfRenter", "visaMechanism",
            "idNoVisaValidStart", "idNoVisaValidEnd", "residenceAddr");
    static final List<String> FILE_FIELDS = Arrays.asList("idCardFaceUrl", "idCardBackUrl", "idCardHandUrl",
            "authDocPujin", "authDocICBC", "ghInterviewOsskey", "ghQuestionnaireSurvey", "ghQuestionnaireSurveyHold");

    @Override
    void register(StandInServer s) {
        JsonObject pre = s.data("prescreen");
        JsonArray prechecks = pre.getAsJsonArray("prechecks");
        JsonArray uploads = pre.getAsJsonArray("uploads");
        JsonObject pending = new JsonObject();
        pre.add("pending", pending);
        Map<String, Map<Integer, byte[]>> chunks = new HashMap<>();
        Map<String, byte[]> kept = new HashMap<>();

        s.on("/product/capital/{branchCode}", r -> {
            JsonArray list = array(pre.getAsJsonObject("products"), r.get("branchCode"));
            if (list.size() == 0) throw new StandInServer.Fail("该机构暂无可用资金方");
            JsonArray body = new JsonArray();
            for (JsonElement e : list) {
                JsonObject product = e.getAsJsonObject().deepCopy();
                product.addProperty("capitalUrl", url(r, str(product, "capitalUrl")));
                body.add(product);
            }
            return body(body);
        });

        s.on("/precheck/data/sava_screen", r -> {
            JsonObject acc = account(s, "userId", r.get("userId"));
            if (acc == null) throw new StandInServer.Fail("用户不存在");
            if (find(array(pre.getAsJsonObject("products"), str(acc, "branchCode")), "id", r.get("productType")) == null) {
                throw new StandInServer.Fail("请选择资金方");
            }
            JsonObject p;
            if ("0".equals(r.get("preId"))) {
                p = new JsonObject();
                p.addProperty("preId", "PRE" + next(pre));
                p.addProperty("userId", r.get("userId"));
                p.addProperty("accountId", str(acc, "accountId"));
                p.addProperty("branchCode", str(acc, "branchCode"));
                p.addProperty("status", "ysczt00");
                p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                p.add("colessee", new JsonArray());
                p.add("colesseeSpouse", new JsonArray());
                prechecks.add(p);
            } else {
                p = editable(s, r.get("preId"), r.get("userId"), "");
            }
            p.addProperty("productType", r.get("productType"));
            return ids(p, "", "");
        });

        s.on("/precheck/data/sava_screenrenter", r -> {
            JsonObject p = editable(s, r.get("preId"), r.get("userId"), r.get("supplyId"));
            checkPerson(uploads, r, r.get("renterName"), r.get("renterMobile"));
            JsonObject person;
            if ("1".equals(r.get("renterType"))) {
                person = object(p, "tenant");
                if (person == null) {
                    person = new JsonObject();
                    person.addProperty("renterId", "R" + next(pre));
                    p.add("tenant", person);
                }
            } else if ("2".equals(r.get("renterType"))) {
                if (r.get("relationOfRenter").isEmpty()) throw new StandInServer.Fail("请选择与承租人关系");
                if (r.get("idCardNo").equals(str(p.getAsJsonObject("tenant"), "idCardNo"))) throw new StandInServer.Fail("共申人不能是承租人本人");
                person = find(array(p, "colessee"), "renterId", r.get("renterId"));
                if (person == null) {
                    person = new JsonObject();
                    person.addProperty("renterId", "R" + next(pre));
                    p.getAsJsonArray("colessee").add(person);
                }
            } else {
                throw new StandInServer.Fail("承租人类型错误");
            }
            person.addProperty("renterType", r.get("renterType"));
            person.addProperty("preId", str(p, "preId"));
            for (String k : RENTER_FIELDS) person.addProperty(k, r.get(k));
            return ids(p, str(person, "renterId"), "");
        });

        s.on("/precheck/data/sava_screenrentermate", r -> {
            JsonObject p = editable(s, r.get("preId"), r.get("userId"), r.get("supplyId"));
            checkPerson(uploads, r, r.get("mateName"), r.get("mateMobile"));
            String renterId = r.get("renterId");
            boolean ofTenant = renterId.equals(str(p.getAsJsonObject("tenant"), "renterId"));
            if (!ofTenant && find(array(p, "colessee"), "renterId", renterId) == null) throw new StandInServer.Fail("请先保存承租人资料");
            JsonObject mate = ofTenant ? object(p, "tenantSpouse") : find(array(p, "colesseeSpouse"), "renterId", renterId);
            if (mate == null) {
                mate = new JsonObject();
                mate.addProperty("mateId", "M" + next(pre));
                if (ofTenant) p.add("tenantSpouse", mate);
                else p.getAsJsonArray("colesseeSpouse").add(mate);
            }
            mate.addProperty("renterId", renterId);
            mate.addProperty("preId", str(p, "preId"));
            for (String k : MATE_FIELDS) mate.addProperty(k, r.get(k));
            return ids(p, renterId, str(mate, "mateId"));
        });

        s.on("/precheck/date/delRentInfo", r -> {
            JsonObject p = precheck(s, r.get("preId"));
            editable(s, r.get("preId"), str(p, "userId"), r.get("supplyId"));
            boolean removed = false;
            for (JsonElement e : array(p, "colessee").deepCopy()) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "supplyId").equals(r.get("supplyId"))) continue;
                p.getAsJsonArray("colessee").remove(e);
                JsonObject mate = find(array(p, "colesseeSpouse"), "renterId", str(c, "renterId"));
                if (mate != null) p.getAsJsonArray("colesseeSpouse").remove(mate);
                removed = true;
            }
            if (!removed) throw new StandInServer.Fail("未找到共申人资料");
            return null;
        });

        s.on("/precheck/date/delRentMateInfo", r -> {
            JsonObject p = precheck(s, r.get("preId"));
            editable(s, r.get("preId"), str(p, "userId"), r.get("supplyId"));
            JsonObject spouse = object(p, "tenantSpouse");
            JsonObject mate = find(array(p, "colesseeSpouse"), "renterId", r.get("renterId"));
            if (spouse != null && str(spouse, "renterId").equals(r.get("renterId")) && str(spouse, "supplyId").equals(r.get("supplyId"))) {
                p.remove("tenantSpouse");
            } else if (mate != null && str(mate, "supplyId").equals(r.get("supplyId"))) {
                p.getAsJsonArray("colesseeSpouse").remove(mate);
            } else {
                throw new StandInServer.Fail("未找到配偶资料");
            }
            return null;
        });

        s.on("/precheck/v1/checkUpPrecheck/{idNo}", r -> {
            JsonObject found = null;
            for (JsonElement e : prechecks) {
                JsonObject p = e.getAsJsonObject();
                if (active(p) && str(p.getAsJsonObject("tenant"), "idCardNo").equals(r.get("idNo"))) {
                    found = new JsonObject();
                    found.add("preId", p.get("preId"));
                    found.add("status", p.get("status"));
                }
            }
            return body(found);
        });

        s.on("/precheck/data/query", r -> {
            String accountId = accountOf(s, r.get("userId"));
            JsonObject last = null;
            for (JsonElement e : prechecks) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "accountId").equals(accountId) && !"ysczt00".equals(str(p, "status"))
                        && str(p.getAsJsonObject("tenant"), "idCardNo").equals(r.get("idCardNo"))
                        && (last == null || Long.parseLong(str(p, "createTime")) > Long.parseLong(str(last, "createTime")))) {
                    last = p;
                }
            }
            JsonObject data = new JsonObject();
            if (last == null) return data;
            for (String k : new String[]{"tenant", "tenantSpouse"}) {
                if (object(last, k) != null) data.add(k, info(object(last, k)));
            }
            for (String k : new String[]{"colessee", "colesseeSpouse"}) {
                JsonArray list = new JsonArray();
                for (JsonElement e : array(last, k)) list.add(info(e.getAsJsonObject()));
                if (list.size() > 0) data.add(k, list);
            }
            return data;
        });

        s.on("/api/v1/check/OCR", r -> {
            JsonObject upload = upload(s, r.get("ossKey"));
            if (upload == null) throw new StandInServer.Fail("文件不存在，请重新上传");
            String md5 = contentMd5(upload);
            for (JsonElement e : pre.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (md5.equals(md5(file(str(card, "file")))) && str(card, "side").equals(r.get("side"))) {
                    JsonObject data = card.deepCopy();
                    data.remove("file");
                    return data;
                }
            }
            throw new StandInServer.Fail("face".equals(r.get("side"))
                    ? "身份证正面识别失败，请上传清晰的身份证正面照片" : "身份证反面识别失败，请上传清晰的身份证反面照片");
        });

        s.on("/precheck/v1/commitPrecheck", r -> {
            JsonObject p = precheck(s, r.get("preId"));
            if (!str(p, "userId").equals(r.get("userId"))) throw new StandInServer.Fail("未找到预筛查记录");
            if (!"ysczt00".equals(str(p, "status"))) throw new StandInServer.Fail("该预筛查已提交，请勿重复提交");
            JsonObject acc = account(s, "userId", r.get("userId"));
            if (!str(acc, "accountId").equals(r.get("accountId")) || !str(acc, "branchCode").equals(r.get("branchCode"))) {
                throw new StandInServer.Fail("账户信息不符");
            }
            submit(s, pre, p, r);
            return null;
        });

        s.on("/precheck/v1/updatePrecheck", r -> {
            JsonObject p = precheck(s, r.get("preId"));
            if (!"ysczt04".equals(str(p, "status"))) throw new StandInServer.Fail("该预筛查不在退回状态");
            JsonObject task = null;
            for (JsonElement e : array(s.data("todos"), "tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t.getAsJsonObject("procInstInfo"), "currentTaskId").equals(r.get("taskId")) && !t.get("done").getAsBoolean()
                        && str(t.getAsJsonObject("businessInfo"), "businessId").equals(r.get("preId"))
                        && str(t, "accountId").equals(accountOf(s, r.get("userId")))) {
                    task = t;
                }
            }
            if (task == null) throw new StandInServer.Fail("待办任务已失效");
            submit(s, pre, p, r);
            task.addProperty("done", true);
            return null;
        });

        s.on("/precheck/v1/querydetail/{precheckId}", r -> {
            JsonObject p = precheck(s, r.get("precheckId"));
            if (!str(p, "accountId").equals(accountOf(s, r.get("userId")))) throw new StandInServer.Fail("未找到预筛查记录");
            JsonObject data = p.deepCopy();
            data.add("id", p.get("preId"));
            return data;
        });

        s.on("/upload/file_merge2", r -> {
            String key = r.get("fileMd5");
            if (key.isEmpty()) throw new StandInServer.Fail("缺少文件标识");
            for (JsonElement e : uploads) {
                JsonObject u = e.getAsJsonObject();
                if (key.equals(str(u, "fileMd5")) || key.equals(contentMd5(u))) return exists(key, u);
            }
            JsonObject meta = pending.has(key) ? pending.getAsJsonObject(key) : null;
            if ("check".equals(r.get("action"))) {
                int total = Integer.parseInt(r.get("chunksTotal"));
                if (total <= 0) throw new StandInServer.Fail("文件为空，请重新选择");
                if (meta == null || meta.get("chunksTotal").getAsInt() != total) {
                    meta = new JsonObject();
                    meta.addProperty("chunksTotal", total);
                    meta.addProperty("chunkSize", Integer.parseInt(r.get("chunkSize")));
                    meta.addProperty("fileExt", r.get("fileExt"));
                    meta.addProperty("dirKey", r.get("dirKey"));
                    meta.add("received", new JsonArray());
                    pending.add(key, meta);
                    chunks.put(key, new HashMap<>());
                }
                return missing(meta, chunks.get(key));
            }
            if (!"merge".equals(r.get("action"))) throw new StandInServer.Fail("不支持的操作");
            if (meta == null) throw new StandInServer.Fail("文件未登记，请重新上传");
            Map<Integer, byte[]> got = chunks.get(key);
            if (got.size() < meta.get("chunksTotal").getAsInt()) return missing(meta, got);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int i = 0; i < got.size(); i++) all.write(got.get(i));
            pending.remove(key);
            chunks.remove(key);
            String md5 = md5(all.toByteArray());
            if (!key.endsWith(md5)) throw new StandInServer.Fail("文件校验失败，请重新上传");
            JsonObject u = new JsonObject();
            String dir = str(meta, "dirKey").isEmpty() ? "precheck" : str(meta, "dirKey");
            u.addProperty("ossKey", dir + "/" + md5 + str(meta, "fileExt"));
            u.addProperty("fileMd5", key);
            u.addProperty("md5", md5);
            u.addProperty("size", all.size());
            uploads.add(u);
            kept.put(str(u, "ossKey"), all.toByteArray());
            return exists(key, u);
        });

        // a merged upload at accessUrl + ossKey (the seed data's keys are files of /files/{name})
        s.on("/files/{dir}/{name}", r -> {
            byte[] bytes = kept.get(r.get("dir") + "/" + r.get("name"));
            if (bytes == null) throw new FileNotFoundException("文件不存在");
            return new StandInServer.Raw("application/octet-stream", bytes);
        });

        s.on("/upload/file_part2", r -> {
            String key = r.get("fileMd5");
            JsonObject meta = pending.has(key) ? pending.getAsJsonObject(key) : null;
            if (meta == null) throw new StandInServer.Fail("文件未登记，请重新上传");
            int chunk = Integer.parseInt(r.get("chunk"));
            int size = meta.get("chunkSize").getAsInt();
            if (chunk < 0 || chunk >= meta.get("chunksTotal").getAsInt()) throw new StandInServer.Fail("分片序号错误");
            byte[] bytes = r.files.get("file");
            long expected = Math.min(size, Long.parseLong(r.get("totalBytes")) - (long) chunk * size);
            if (bytes == null || bytes.length != expected) throw new StandInServer.Fail("分片大小不符");
            chunks.get(key).put(chunk, bytes);
            meta.getAsJsonArray("received").add(chunk);
            JsonObject data = new JsonObject();
            data.addProperty("chunk", chunk);
            data.addProperty("received", chunks.get(key).size());
            return data;
        });
    }

    /** Commit or update: the checks both share, then the precheck waits for audit and the account gets its to-do. */
    private static void submit(StandInServer s, JsonObject pre, JsonObject p, StandInServer.Req r) {
        if (object(p, "tenant") == null) throw new StandInServer.Fail("请添加承租人资料");
        if ("2".equals(str(p, "productType"))) {
            if (find(s.data("app").getAsJsonObject("config").getAsJsonArray("carStyleBodyData"), "codeKey", r.get("businessType")) == null) {
                throw new StandInServer.Fail("请选择业务类型");
            }
            if (!r.get("intentionalPrice").matches("\\d+(\\.\\d+)?") || Double.parseDouble(r.get("intentionalPrice")) <= 0) {
                throw new StandInServer.Fail("请填写意向价格");
            }
        }
        p.addProperty("businessType", r.get("businessType"));
        p.addProperty("intentionalPrice", r.get("intentionalPrice"));
        p.addProperty("status", "ysczt01");
        p.addProperty("commitTime", String.valueOf(System.currentTimeMillis()));
        JsonObject tenant = p.getAsJsonObject("tenant");
        JsonObject customer = find(s.data("customers").getAsJsonArray("customers"), "idNo", str(tenant, "idCardNo"));
        if (customer != null) p.addProperty("custId", str(customer, "customId"));

        JsonObject todos = s.data("todos");
        String procInstId = "";
        for (JsonElement e : todos.getAsJsonArray("tasks")) {
            if (str(e.getAsJsonObject().getAsJsonObject("businessInfo"), "businessId").equals(str(p, "preId"))) {
                procInstId = str(e.getAsJsonObject().getAsJsonObject("procInstInfo"), "procInstId");
            }
        }
        JsonObject task = new JsonObject();
        task.add("accountId", p.get("accountId"));
        task.addProperty("customId", str(p, "custId"));
        task.addProperty("done", false);
        JsonObject custom = new JsonObject();
        custom.add("customName", tenant.get("renterName"));
        custom.add("idNo", tenant.get("idCardNo"));
        custom.add("mobile", tenant.get("renterMobile"));
        task.add("customInfo", custom);
        JsonObject proc = new JsonObject();
        proc.addProperty("procInstId", procInstId.isEmpty() ? "P" + next(pre) : procInstId);
        proc.addProperty("currentTaskId", "T" + next(pre));
        proc.addProperty("currentTaskName", "潽金审核");
        proc.addProperty("currentTaskDefKey", "pjsh");
        proc.addProperty("inJumpType", "COMMIT");
        proc.addProperty("workflowKey", "PRECHECK");
        proc.addProperty("workflowName", "预筛查");
        proc.addProperty("message", "");
        task.add("procInstInfo", proc);
        JsonObject business = new JsonObject();
        business.add("businessId", p.get("preId"));
        JsonObject result = new JsonObject();
        result.addProperty("pjResult", "");
        result.addProperty("ghResult", "");
        business.add("preCheckInfo", result);
        task.add("businessInfo", business);
        todos.getAsJsonArray("tasks").add(task);
    }

    /** The precheck the user may change: a draft or a returned one, or (with a supplyId) one whose supply is open. */
    private static JsonObject editable(StandInServer s, String preId, String userId, String supplyId) {
        JsonObject p = precheck(s, preId);
        if (!str(p, "userId").equals(userId)) throw new StandInServer.Fail("未找到预筛查记录");
        if (supplyId.isEmpty()) {
            if (!"ysczt00".equals(str(p, "status")) && !"ysczt04".equals(str(p, "status"))) throw new StandInServer.Fail("预筛查已提交，不能修改");
        } else {
            JsonObject supply = find(s.data("todos").getAsJsonArray("supplies"), "supplyId", supplyId);
            if (supply == null || !preId.equals(str(supply, "preId")) || "committed".equals(str(supply, "status"))) {
                throw new StandInServer.Fail("未找到补充共申人记录");
            }
        }
        return p;
    }

    static JsonObject precheck(StandInServer s, String preId) {
        JsonObject p = find(s.data("prescreen").getAsJsonArray("prechecks"), "preId", preId);
        if (p == null) throw new StandInServer.Fail("未找到预筛查记录");
        return p;
    }

    /** A person field of a precheck (tenant, tenantSpouse), or null when there is none. */
    static JsonObject object(JsonObject p, String key) {
        return p.get(key) instanceof JsonObject ? p.getAsJsonObject(key) : null;
    }

    /** The merged upload with this ossKey, or null. */
    static JsonObject upload(StandInServer s, String ossKey) {
        return ossKey.isEmpty() ? null : find(s.data("prescreen").getAsJsonArray("uploads"), "ossKey", ossKey);
    }

    /** Name, ID number, mobile and the ID photos are required; every photo must be an uploaded file. */
    private static void checkPerson(JsonArray uploads, StandInServer.Req r, String name, String mobile) {
        if (name.isEmpty()) throw new StandInServer.Fail("请填写姓名");
        if (!r.get("idCardNo").matches("\\d{17}[0-9Xx]")) throw new StandInServer.Fail("身份证号格式错误");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail("手机号格式错误");
        if (r.get("idCardFaceUrl").isEmpty()) throw new StandInServer.Fail("请上传身份证正面");
        if (r.get("idCardBackUrl").isEmpty()) throw new StandInServer.Fail("请上传身份证反面");
        for (String k : FILE_FIELDS) {
            if (!r.get(k).isEmpty() && find(uploads, "ossKey", r.get(k)) == null) throw new StandInServer.Fail("文件未上传：" + k);
        }
    }

    /** Submitted and still open (待审核, 审核中, 已通过, 已退回). */
    private static boolean active(JsonObject p) {
        return Arrays.asList("ysczt01", "ysczt02", "ysczt03", "ysczt04").contains(str(p, "status"));
    }

    private static JsonObject ids(JsonObject p, String renterId, String mateId) {
        JsonObject data = new JsonObject();
        data.add("preId", p.get("preId"));
        data.addProperty("renterId", renterId);
        data.addProperty("mateId", mateId);
        return data;
    }

    /** A person as the "last info" query gives it (the relation under the name relationStates). */
    private static JsonObject info(JsonObject person) {
        JsonObject info = person.deepCopy();
        info.addProperty("relationStates", str(person, "relationOfRenter"));
        return info;
    }

    private static JsonObject exists(String key, JsonObject u) {
        JsonObject data = new JsonObject();
        data.addProperty("isExists", "1");
        data.add("ossKey", u.get("ossKey"));
        data.addProperty("fileMd5", key);
        return data;
    }

    private static JsonObject missing(JsonObject meta, Map<Integer, byte[]> got) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < meta.get("chunksTotal").getAsInt(); i++) if (!got.containsKey(i)) list.add(i);
        JsonObject data = new JsonObject();
        data.addProperty("isExists", "0");
        data.add("data", list);
        return data;
    }

    private static int next(JsonObject pre) {
        int n = pre.get("seq").getAsInt() + 1;
        pre.addProperty("seq", n);
        return n;
    }

    private static String md5(byte[] bytes) throws NoSuchAlgorithmException {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    /** The md5 of an upload's content: computed at merge, or the md5 its key ends with. */
    static String contentMd5(JsonObject u) {
        if (u.has("md5")) return str(u, "md5");
        String key = str(u, "fileMd5");
        return key.substring(Math.max(0, key.length() - 32));
    }
}
