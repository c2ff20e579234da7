package cn.zalroren.activity.sdk;

/**
 * 定时任务
 */
public interface CrontabApi {
}
