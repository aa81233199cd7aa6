/*
 * Display helpers that format money amounts and mask phone and ID numbers.
 */
package cn.pritavio.pujin.utils;

import java.text.DecimalFormat;

public class TextFormatUtil {

    /**
     * 金额：千分位、两位小数，如 123456.5 -> "123,456.50"。
     */
    public static String moneyFormat(double money) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12"; negatives keep the
        // sign, as in -1234.5 to "-1,234.50".
        return new DecimalFormat("#,##0.00").format(money);
    }

    /**
     * 手机号隐藏中间四位，如 "13812345678" -> "138****5678"；不足 11 位原样返回。
     */
    public static String phoneS(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // substring(7) keeps everything after the seventh character, so a 12-character input keeps
        // a 5-character tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 身份证号只显示前 4 位和后 4 位，中间用 * 代替；不足 9 位原样返回。
     */
    public static String idCardS(String idCard) {
        // idCard must not be null; length() is called on it directly.
        if (idCard.length() < 9) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // The star count equals the length minus 8; an 18-character ID gives 4 + 10 stars + 4.
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
