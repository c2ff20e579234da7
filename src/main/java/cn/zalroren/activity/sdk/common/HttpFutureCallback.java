/*
 * Receives an async outcome, as content or an exception, with its ApiContext.
 */
package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ApiContext;

public interface HttpFutureCallback {

    void completed(ApiContext ctx, String content);

    void failed(ApiContext ctx, Exception ex);
}
