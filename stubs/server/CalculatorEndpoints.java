/* Stand-in back end (see StandInServer): the loan calculator's products, cars, GPS levels, trials and their shares. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalculatorEndpoints extends Endpoints {
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    @Override
    void register(StandInServer s) {
        JsonObject data = s.data("calculator");
        s.on("/product/period/{productId}", r -> {
            JsonObject product = data.getAsJsonObject("products").getAsJsonObject(r.get("productId"));
            if (product == null) throw new StandInServer.Fail("产品不存在");
            JsonArray periods = new JsonArray();
            for (JsonElement p : product.getAsJsonArray("periods")) {
                JsonObject period = new JsonObject();
                period.add("period", p);
                periods.add(period);
            }
            return body(periods);
        });
        s.on("/product/gpslvlList/{productCode}", r -> {
            JsonObject product = product(data, r.get("productCode"));
            BigDecimal finance;
            try {
                finance = new BigDecimal(r.get("salePrice")).multiply(HUNDRED.subtract(new BigDecimal(r.get("initPayPercent")))).divide(HUNDRED);
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请填写正确的车价和首付比例");
            }
            JsonArray levels = new JsonArray();
            for (JsonElement e : product.getAsJsonArray("gpsLevels")) {
                JsonObject l = e.getAsJsonObject();
                if (finance.compareTo(l.get("minLoan").getAsBigDecimal()) >= 0 && finance.compareTo(l.get("maxLoan").getAsBigDecimal()) <= 0) {
                    JsonObject level = new JsonObject();
                    for (String k : new String[]{"gpsLvl", "minSalePrice", "maxSalePrice"}) level.add(k, l.get(k));
                    levels.add(level);
                }
            }
            return body(levels);
        });
        s.on("/car/carBrand/{branchCode}/{productCode}", r -> {
            offered(s, r.get("branchCode"), r.get("productCode"));
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (hasStyle(data, "brandId", str(b, "id"), r.get("productCode"))) brands.add(b);
            }
            brands.sort((a, b) -> str(a, "prefixLetter").compareTo(str(b, "prefixLetter")));
            return body(fields(brands, "id", "brandName", "prefixLetter"));
        });
        s.on("/car/carSerial/{branchCode}/{productCode}/{carBrandId}", r -> {
            offered(s, r.get("branchCode"), r.get("productCode"));
            List<JsonObject> series = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("series")) {
                JsonObject se = e.getAsJsonObject();
                if (str(se, "brandId").equals(r.get("carBrandId")) && hasStyle(data, "serialId", str(se, "id"), r.get("productCode"))) series.add(se);
            }
            return body(fields(series, "id", "carSerialName"));
        });
        s.on("/car/carStyle/{branchCode}/{productCode}/{carSerialId}", r -> {
            offered(s, r.get("branchCode"), r.get("productCode"));
            List<JsonObject> styles = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("styles")) {
                JsonObject st = e.getAsJsonObject();
                if (str(st, "serialId").equals(r.get("carSerialId")) && forProduct(st, r.get("productCode"))) styles.add(st);
            }
            return body(fields(styles, "id", "carStyleName", "indexStr", "guidePrice"));
        });
        s.on("/product/trial", r -> {
            JsonObject account = account(s, "userId", r.get("userId"));
            if (account == null || !str(account, "branchCode").equals(r.get("branchCode"))) throw new StandInServer.Fail("用户信息不符");
            JsonObject product = product(data, r.get("productCode"));
            offered(s, r.get("branchCode"), r.get("productCode"));
            JsonObject style = find(data.getAsJsonArray("styles"), "id", r.get("carStyleId"));
            if (style == null || !forProduct(style, r.get("productCode"))) throw new StandInServer.Fail("请选择车型");
            BigDecimal price = amount(r, "salePrice"), percent = amount(r, "initPayPercent");
            if (price.signum() <= 0) throw new StandInServer.Fail("请填写正确的车价");
            int minPercent = product.get("minInitPayPercent").getAsInt(), maxPercent = product.get("maxInitPayPercent").getAsInt();
            if (percent.compareTo(BigDecimal.valueOf(minPercent)) < 0 || percent.compareTo(BigDecimal.valueOf(maxPercent)) > 0) {
                throw new StandInServer.Fail("首付比例须在" + minPercent + "%~" + maxPercent + "%之间");
            }
            if (!product.getAsJsonArray("periods").toString().contains("\"" + r.get("period") + "\"")) throw new StandInServer.Fail("贷款期数不在产品范围内");
            BigDecimal initPay = price.multiply(percent).divide(HUNDRED).setScale(2, RoundingMode.HALF_UP);
            BigDecimal finance = price.subtract(initPay);
            int minLoan = product.get("minLoanAmount").getAsInt(), maxLoan = product.get("maxLoanAmount").getAsInt();
            if (finance.compareTo(BigDecimal.valueOf(minLoan)) < 0 || finance.compareTo(BigDecimal.valueOf(maxLoan)) > 0) {
                throw new StandInServer.Fail("贷款金额须在" + minLoan + "~" + maxLoan + "元之间");
            }
            JsonObject trial = new JsonObject();
            trial.addProperty("trialId", String.format("TR%04d", data.getAsJsonArray("trials").size() + 1));
            for (String k : new String[]{"userId", "branchCode", "productCode", "productName", "productModel", "productType", "carStyleId"}) {
                trial.addProperty(k, r.get(k));
            }
            trial.addProperty("salePrice", money(price));
            trial.addProperty("guidePrice", str(style, "guidePrice"));
            trial.addProperty("initPayPercent", percent.stripTrailingZeros().toPlainString() + "%");
            trial.addProperty("period", r.get("period"));
            for (String k : new String[]{"gpsFee", "boardFee", "purchaseTax", "serviceFee", "insuranceFee"}) {
                trial.addProperty(k, money(amount(r, k)));
            }
            trial.addProperty("financeAmount", money(finance));
            trial.addProperty("initPayAmount", money(initPay));
            trial.addProperty("buyCarAmount", money(monthly(product, finance, Integer.parseInt(r.get("period")))));
            trial.addProperty("serviceCharge", money(finance.multiply(new BigDecimal(str(product, "serviceChargeRate")))));
            for (String k : new String[]{"accountManageFee", "assessFee", "oneTimeServiceFee"}) trial.add(k, product.get(k));
            for (String k : new String[]{"customerName", "customerMobile", "customerIdCardNo"}) trial.addProperty(k, "");
            String now = now();
            trial.addProperty("createTime", now);
            trial.addProperty("updateTime", now);
            data.getAsJsonArray("trials").add(trial);

            JsonObject result = new JsonObject();
            for (String k : new String[]{"branchCode", "productCode", "salePrice", "carStyleId", "initPayPercent", "period", "financeAmount",
                    "initPayAmount", "buyCarAmount", "gpsFee", "boardFee", "purchaseTax", "serviceFee", "insuranceFee",
                    "accountManageFee", "assessFee", "serviceCharge", "oneTimeServiceFee"}) {
                result.add(k, trial.get(k));
            }
            JsonObject out = new JsonObject();
            out.add("trialId", trial.get("trialId"));
            out.add("body", result);
            return out;
        });
        s.on("/product/trial/save", r -> {
            JsonObject trial = trial(data, r);
            if (r.get("customerName").trim().isEmpty()) throw new StandInServer.Fail("请填写客户姓名");
            if (!r.get("customerMobile").matches("1\\d{10}")) throw new StandInServer.Fail("手机号格式错误");
            if (!r.get("customerIdCardNo").matches("\\d{17}[\\dXx]")) throw new StandInServer.Fail("身份证号格式错误");
            for (String k : new String[]{"customerName", "customerMobile", "customerIdCardNo"}) trial.addProperty(k, r.get(k));
            trial.addProperty("updateTime", now());
            return null;
        });
        s.on("/product/trial/productShare", r -> {
            trial(data, r);
            if (!Arrays.asList("wx", "qq").contains(r.get("shareWay"))) throw new StandInServer.Fail("分享方式错误");
            JsonObject share = new JsonObject();
            for (String k : new String[]{"trialId", "userId", "shareWay"}) share.addProperty(k, r.get(k));
            data.getAsJsonArray("shares").add(share);
            return null;
        });
        s.on("/product/trial/history/{curPage}/{pageSize}", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("trials")) {
                if (str(e.getAsJsonObject(), "userId").equals(r.get("userId"))) mine.add(0, e.getAsJsonObject());
            }
            return page(r, mine);
        });
    }

    /** The monthly repayment: equal instalments, or for equal principal the first (largest) month. */
    private static BigDecimal monthly(JsonObject product, BigDecimal finance, int n) {
        BigDecimal rate = new BigDecimal(str(product, "yearRate")).divide(BigDecimal.valueOf(12), MathContext.DECIMAL128);
        if (str(product, "repayMode").equals("等额本金")) {
            return finance.divide(BigDecimal.valueOf(n), MathContext.DECIMAL128).add(finance.multiply(rate));
        }
        BigDecimal f = BigDecimal.ONE.add(rate).pow(n, MathContext.DECIMAL128);
        return finance.multiply(rate).multiply(f).divide(f.subtract(BigDecimal.ONE), MathContext.DECIMAL128);
    }

    /** The asking user's own trial. */
    private static JsonObject trial(JsonObject data, StandInServer.Req r) {
        for (JsonElement e : data.getAsJsonArray("trials")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "trialId").equals(r.get("trialId")) && str(t, "userId").equals(r.get("userId"))) return t;
        }
        throw new StandInServer.Fail("试算记录不存在");
    }

    private static JsonObject product(JsonObject data, String productCode) {
        for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject("products").entrySet()) {
            if (str(e.getValue().getAsJsonObject(), "productCode").equals(productCode)) return e.getValue().getAsJsonObject();
        }
        throw new StandInServer.Fail("产品不存在");
    }

    /** The product must be in the branch's product catalog. */
    private static void offered(StandInServer s, String branchCode, String productCode) {
        for (JsonElement g : array(s.data("todos").getAsJsonObject("catalog"), branchCode)) {
            if (find(g.getAsJsonObject().getAsJsonArray("productList"), "productCode", productCode) != null) return;
        }
        throw new StandInServer.Fail("该机构未开通此产品");
    }

    /** Whether a style open to the product lies under the brand (key brandId) or series (key serialId). */
    private static boolean hasStyle(JsonObject data, String key, String id, String productCode) {
        for (JsonElement e : data.getAsJsonArray("styles")) {
            JsonObject st = e.getAsJsonObject();
            String owner = str(st, "serialId");
            if (key.equals("brandId")) {
                for (JsonElement se : data.getAsJsonArray("series")) {
                    if (str(se.getAsJsonObject(), "id").equals(owner)) owner = str(se.getAsJsonObject(), "brandId");
                }
            }
            if (owner.equals(id) && forProduct(st, productCode)) return true;
        }
        return false;
    }

    private static boolean forProduct(JsonObject style, String productCode) {
        return style.getAsJsonArray("products").toString().contains("\"" + productCode + "\"");
    }

    /** An amount field of the request; an empty one is 0. */
    private static BigDecimal amount(StandInServer.Req r, String name) {
        String v = r.get(name).trim();
        try {
            return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("请填写正确的金额");
        }
    }

    private static JsonArray fields(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            for (String k : keys) o.add(k, row.get(k));
            out.add(o);
        }
        return out;
    }

}
