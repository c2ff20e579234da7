/*
 * Empty interface that the request-side service interfaces here extend.
 */
package cn.zalroren.activity.sdk;

public interface ReqApi {
}
