/*
 * Validates strings against fixed regular expressions and builds Android input filters. Each check
 * method returns false for null or empty input before matching, and compiles its regex again on
 * every call. The two factory methods each return a new InputFilter with its own compiled pattern.
 * That filter drops a whole typed or pasted chunk when the chunk contains an unwanted character.
 * No state is shared between calls.
 */
package com.zy.parent.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtil {

    private final static String TAG = "RegularUtil";

    /**
     * 判断是否为全数字
     *
     * @param parame
     * @return
     */
    public static boolean isAllNumric(String parame) {
        // Whitespace-only input counts as empty and returns false, so the "*" in the pattern never
        // lets an empty string count as numeric.
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(parame).matches();
    }

    /**
     * 判断是否为纯英文
     *
     * @param parame
     * @return
     */
    public static boolean isAllLetter(String parame) {
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        Pattern pattern = Pattern.compile("[A-Za-z]+");
        return pattern.matcher(parame).matches();
    }

    /**
     * 判断是否为纯中文
     *
     * @param parame
     * @return
     */
    public static boolean isAllChinese(String parame) {
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        // The two ranges cover the CJK Unified Ideographs block and part of the CJK Compatibility
        // Ideographs block, and matches() requires every character to fall inside them.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5\uf900-\ufa2d]+");
        return pattern.matcher(parame).matches();
    }

    /**
     * 判断是否包含中文
     *
     * @param parame
     * @return
     */
    public static boolean isHaveChinese(String parame) {
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        Boolean ret = false;
        // Tests one character at a time and stops at the first ideograph, so "abc中" returns true
        // on the fourth character.
        for (int i = 0; i < parame.length(); i++) {
            String sTemp = String.valueOf((parame).charAt(i));
            //调用正则式进行匹配
            if (sTemp.matches("[\u4e00-\u9fa5\uf900-\ufa2d]")) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * 验证支持中英文或者数字及下划线 的字符串 符合返回true
     *
     * @param parame
     * @param len    最大长度
     * @return
     */
    public static boolean isStringOK(String parame, int len) {
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        // len sets only the upper bound, and the minimum stays at 2; \w adds letters, digits and
        // underscore. With len 10, "ab_1" matches but "a" does not. A len below 2 builds a range
        // such as {2,1}, which Pattern.compile rejects with an exception.
        String str = "^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{2," + len + "}$";
        Pattern pattern = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(parame).matches();
    }

    /**
     * 验证邮箱是否合法 合法返回true
     *
     * @param parame
     * @return
     */
    public static boolean isEmail(String parame) {
        if (parame == null || parame.trim().equalsIgnoreCase(""))
            return false;
        // Requires a local part that ends in a letter or digit, one or more dot-ended domain
        // labels, and a final label of at least two letters.
        String str = "^([a-z0-9A-Z]+[-|\\_.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern pattern = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(parame).matches();
    }

    /**
     * 验证手机号码是否合法
     * <p>
     * 以1开头的11位数字
     *
     * @param phoneNum
     * @return
     */
    public static boolean isMobileNO(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        // For example, "13812345678" is "1", then "3" from the second class, then nine digits,
        // which makes 11 characters. matches() must cover the whole string.
        String reg1 = "[1][0123456879]\\d{9}";
        return phoneNum.matches(reg1);
    }

    /**
     * 在输入框中过滤表情符号及数字等字符
     *
     * @return
     */
    public static InputFilter getNoNumberInputFilter() {
        return new InputFilter() {
            // 要过滤的条件参数
            Pattern noNumber = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]|[0-9]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The platform passes the inserted text as source. Returning "" discards the whole
                // insertion if an emoji, symbol or digit is found anywhere in it, while null keeps
                // it unchanged.
                Matcher m = noNumber.matcher(source);
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * 不能输入表情符号
     *
     * @return
     */
    public static InputFilter getInputFilter() {
        return new InputFilter() {
            // 要过滤的条件参数
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE); // 表情符号

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Uses the same rule as the filter above but without the digit class, so digits
                // are accepted.
                Matcher m = emoji.matcher(source);
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };

    }
}
