package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

/**
 * 线程池接口
 *
 */
public interface ThreadPoolApi extends ReqApi {

    /**
     * 在线程池中执行
     * @param runnable
     */
    void execute(Runnable runnable);
}
