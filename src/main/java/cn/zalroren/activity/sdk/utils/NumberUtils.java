/*
 * One helper that rewrites numeric text without an exponent.
 */
package cn.zalroren.activity.sdk.utils;

import java.math.BigDecimal;

/**
 * 数字工具
 */
public class NumberUtils {

    /**
     * 数字转为不带科学计数法的字符串，如 "1E+3" 转为 "1000"；null或空字符串原样返回
     */
    public static String toPlainString(String number) {
        if (StringUtils.isEmpty(number)) {
            return number;
        }
        // BigDecimal keeps the scale, so "1.50" stays "1.50"; text that is only whitespace or is
        // not a number throws NumberFormatException.
        return new BigDecimal(number).toPlainString();
    }
}
