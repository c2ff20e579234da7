/*
 * A null-or-empty check; a string of spaces does not count as empty here.
 */
package cn.zalroren.activity.sdk.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 是否为null或空字符串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
