/*
 * Enum with exactly two constants, stop and keep, declared in that order.
 */
package cn.zalroren.activity.sdk.annotation;

public enum CrontabResult {

    stop, keep
    
}
