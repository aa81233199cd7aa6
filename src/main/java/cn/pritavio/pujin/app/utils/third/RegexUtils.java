/*
 * Checks strings against three fixed patterns through one shared matcher: a simple mobile number,
 * an 18-digit ID card and password characters.
 */
package cn.pritavio.pujin.app.utils.third;

import java.util.regex.Pattern;

public final class RegexUtils {

    //手机号（简单）：1 开头的 11 位数字
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";
    //18 位身份证号：地区码、出生日期、顺序码、校验位
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    //密码：只能由大小写字母、数字和 . , ! 组成
    private static final String REGEX_PWD = "^[A-Za-z0-9.,!]+$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isPwdUseAble(String input) {
        return isMatch(REGEX_PWD, input);
    }

    /**
     * Null or empty input returns false before any matching. Pattern.matches compiles the regex on
     * every call and must match the whole input. For example, "13800138000" passes the mobile
     * pattern, but the 10-digit "1380013800" does not.
     */
    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
