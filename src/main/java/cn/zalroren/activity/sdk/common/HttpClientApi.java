/*
 * Declares HTTP calls on an Apache client: execute returns a String, and executeAsync reports
 * through an HttpFutureCallback.
 */
package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;

public interface HttpClientApi extends ReqApi {

    CloseableHttpClient getHttpClient();

    String execute(HttpRequestBase request);

    void executeAsync(HttpRequestBase request, HttpFutureCallback callback);
}
