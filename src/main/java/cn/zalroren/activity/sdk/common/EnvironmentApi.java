package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

/**
 * 环境接口
 *
 */
public interface EnvironmentApi extends ReqApi {

    /**
     * 获取环境
     * @return
     */
    String get();

    /**
     * 是否dev环境
     * @return
     */
    boolean isDev();

    /**
     * 是否test环境
     * @return
     */
    boolean isTest();

    /**
     * 是否生产环境
     * @return
     */
    boolean isProd();

    /**
     * 是否预发布环境
     * @return
     */
    boolean isPre();
}
