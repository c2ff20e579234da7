/*
 * Guard helpers that throw SdkRuntimeException carrying the caller's message. Each one returns
 * normally when its check passes.
 */
package cn.zalroren.activity.sdk.utils;

import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

/**
 * 断言工具：条件成立时抛出SdkRuntimeException
 */
public class AssertUtils {

    /**
     * 字符串为null或只含空白时抛出
     */
    public static void isBlank(String str, String message) {
        // Uses String.isBlank, so "  " also throws, even though StringUtils.isEmpty would accept
        // it.
        if (str == null || str.isBlank()) {
            throw new SdkRuntimeException(message);
        }
    }

    /**
     * 对象为null时抛出
     */
    public static void isNull(Object obj, String message) {
        if (obj == null) {
            throw new SdkRuntimeException(message);
        }
    }

    /**
     * 条件为false时抛出
     */
    public static void isFalse(boolean condition, String message) {
        if (!condition) {
            throw new SdkRuntimeException(message);
        }
    }
}
