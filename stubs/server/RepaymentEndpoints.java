/* Stand-in back end (see StandInServer): repayment contracts, their plans, repayment and deduction logs, shares. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepaymentEndpoints extends Endpoints {

    @Override
    void register(StandInServer s) {
        JsonObject data = s.data("repayment");
        s.on("/api/v1/contractInfo/{accountId}/{customer}/{certificate}/{curPage}/{pageSize}", r -> {
            if (!r.get("accountId").equals(r.params.get("accountId"))) throw new StandInServer.Fail("账户信息不符");
            JsonObject customer = CustomersEndpoints.byNameAndIdNo(s.data("customers").getAsJsonArray("customers"), r.get("customer"), r.get("certificate"));
            if (customer == null) throw new StandInServer.Fail("未查询到该客户信息");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "accountId").equals(r.get("accountId")) && str(c, "customId").equals(str(customer, "customId"))) {
                    found.add(contractRow(data, c, customer));
                }
            }
            found.sort((a, b) -> str(b, "loanDate").compareTo(str(a, "loanDate")));
            found.forEach(row -> row.remove("loanDate"));
            return body(page(r, found));
        });
        s.on("/api/v1/repayPlanItem/{appId}", r -> {
            JsonArray list = new JsonArray();
            plan(data, contract(data, r)).forEach(list::add);
            return body(list);
        });
        s.on("/api/v1/repayLogItem/{appId}/{curPage}/{pageSize}", r -> {
            List<JsonObject> plan = plan(data, contract(data, r));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("repayLogs")) {
                JsonObject log = e.getAsJsonObject();
                if (str(log, "appId").equals(r.get("appId"))) {
                    JsonObject row = log.deepCopy();
                    row.addProperty("repayAmount", str(plan.get(log.get("seq").getAsInt() - 1), "repayTotalAmount"));
                    found.add(row);
                }
            }
            found.sort((a, b) -> str(b, "repayTime").compareTo(str(a, "repayTime")));
            return body(page(r, found));
        });
        s.on("/api/v1/deductedLogItem/{appId}/{curPage}/{pageSize}", r -> {
            List<JsonObject> plan = plan(data, contract(data, r));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("deductions")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "appId").equals(r.get("appId"))) {
                    JsonObject row = d.deepCopy();
                    row.addProperty("chargeAmount", str(plan.get(d.get("seq").getAsInt() - 1), "repayTotalAmount"));
                    found.add(row);
                }
            }
            found.sort((a, b) -> str(b, "chargeEndTime").compareTo(str(a, "chargeEndTime")));
            return body(page(r, found));
        });
        s.on("/api/v1/contractShare", r -> {
            JsonObject account = account(s, "userId", r.get("userId"));
            JsonObject c = find(data.getAsJsonArray("contracts"), "appId", r.get("appId"));
            if (account == null || c == null || !str(c, "accountId").equals(str(account, "accountId"))) {
                throw new StandInServer.Fail("合同不存在");
            }
            if (!Arrays.asList("plan", "repay", "deduct").contains(r.get("qureyType"))) throw new StandInServer.Fail("分享类型错误");
            if (!Arrays.asList("wx", "qq").contains(r.get("shareWay"))) throw new StandInServer.Fail("分享方式错误");
            JsonObject share = new JsonObject();
            for (String k : new String[]{"appId", "qureyType", "userId", "shareWay"}) share.addProperty(k, r.get(k));
            data.getAsJsonArray("shares").add(share);
            return null;
        });
    }

    /** The contract of the path's appId, if it is the asking account's. */
    private static JsonObject contract(JsonObject data, StandInServer.Req r) {
        JsonObject c = find(data.getAsJsonArray("contracts"), "appId", r.get("appId"));
        if (c == null || !str(c, "accountId").equals(r.get("accountId"))) throw new StandInServer.Fail("合同不存在");
        return c;
    }

    /** A contract as the query list reads it: status and the current period come from its plan. */
    private static JsonObject contractRow(JsonObject data, JsonObject c, JsonObject customer) {
        List<JsonObject> plan = plan(data, c);
        JsonObject current = null;
        BigDecimal remain = BigDecimal.ZERO;
        boolean overdue = false;
        for (JsonObject p : plan) {
            if (p.get("repayStatus").getAsString().equals("1")) continue;
            if (current == null) current = p;
            remain = remain.add(new BigDecimal(str(p, "repayCapital")));
            overdue |= p.get("repayStatus").getAsString().equals("3");
        }
        JsonObject info = new JsonObject();
        info.addProperty("appId", str(c, "appId"));
        info.addProperty("name", str(customer, "name"));
        info.addProperty("idNo", str(customer, "idNo"));
        info.addProperty("mobile", str(customer, "mobile"));
        info.addProperty("productName", str(c, "productName"));
        info.addProperty("period", str(c, "period"));
        info.addProperty("totalLoanAmt", c.get("totalLoanAmt").getAsInt());
        info.addProperty("colseStatus", current == null ? "2" : overdue ? "3" : "1");
        info.addProperty("colseStatusNm", current == null ? "已结清" : overdue ? "逾期" : "正常还款");
        info.addProperty("remainCapital", money(remain));
        JsonObject row = new JsonObject();
        row.add("info", info);
        if (current != null) {
            JsonObject repay = new JsonObject();
            repay.addProperty("repayCapital", str(current, "repayCapital"));
            repay.addProperty("repayInterest", str(current, "repayInterest"));
            repay.addProperty("totalRepayAmount", str(current, "repayTotalAmount"));
            repay.addProperty("overdueDay", str(current, "addupOverdueDay"));
            repay.addProperty("remainCapital", money(remain));
            row.add("currentRepay", repay);
        }
        row.addProperty("loanDate", str(c, "loanDate"));
        return row;
    }

    /**
     * The contract's plan: equal principal each month, interest on the capital left; a period is paid when a
     * repayment log names it, overdue when its closing date is past the business date unpaid.
     */
    private static List<JsonObject> plan(JsonObject data, JsonObject c) {
        LocalDate loan = LocalDate.parse(str(c, "loanDate")), today = LocalDate.parse(str(data, "businessDate"));
        int n = c.get("period").getAsInt();
        BigDecimal left = new BigDecimal(c.get("totalLoanAmt").getAsInt());
        BigDecimal each = left.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
        BigDecimal monthRate = new BigDecimal(str(c, "yearRate")).divide(BigDecimal.valueOf(12), 10, RoundingMode.HALF_UP);
        List<JsonObject> plan = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            BigDecimal capital = k == n ? left : each;
            BigDecimal interest = left.multiply(monthRate).setScale(2, RoundingMode.HALF_UP);
            LocalDate start = loan.plusMonths(k - 1), end = loan.plusMonths(k);
            JsonObject log = null;
            for (JsonElement e : data.getAsJsonArray("repayLogs")) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "appId").equals(str(c, "appId")) && l.get("seq").getAsInt() == k) log = l;
            }
            LocalDate paidOn = log == null ? null : LocalDate.parse(str(log, "repayTime").substring(0, 10));
            long late = Math.max(0, ChronoUnit.DAYS.between(end, paidOn == null ? today : paidOn));
            JsonObject p = new JsonObject();
            p.addProperty("appId", str(c, "appId"));
            p.addProperty("period", String.valueOf(k));
            p.addProperty("valueDate", start.toString());
            p.addProperty("closingDate", end.toString());
            p.addProperty("repayCapital", money(capital));
            p.addProperty("repayInterest", money(interest));
            p.addProperty("repayTotalAmount", money(capital.add(interest)));
            p.addProperty("remainCapital", money(left.subtract(capital)));
            p.addProperty("addupOverdueDay", String.valueOf(late));
            p.addProperty("settleDate", paidOn == null ? "" : paidOn.toString());
            p.addProperty("repayStatus", paidOn != null ? "1" : late > 0 ? "3" : "2");
            p.addProperty("repayStatusNm", paidOn != null ? "已还款" : late > 0 ? "逾期" : "未到期");
            plan.add(p);
            left = left.subtract(capital);
        }
        return plan;
    }

}
