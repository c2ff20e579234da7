package cn.zalroren.activity.sdk.annotation.log;

/**
 * Ordinals follow declaration order; appending constants keeps existing ordinals stable.
 */
public enum LogEnum {
    D401, //请求
    D402, //请求
    D403, //成功请求
    D404, // 请求失败
    D405, //请求中途失败
    D406, //请求的环境
    D407, //记录
}
