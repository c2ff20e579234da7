/*
 * Unchecked, so callers need no throws clause; the tests match on its message text.
 */
package cn.zalroren.activity.sdk.exception;

/**
 * SDK运行时异常，消息直接返回给用户
 */
public class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException(String message) {
        super(message);
    }
}
