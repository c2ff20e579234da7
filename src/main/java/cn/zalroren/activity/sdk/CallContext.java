package cn.zalroren.activity.sdk;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Per-call holder: custom values are stored and fetched either by string key or by Class, and
 * request parameters come back as strings.
 */
public interface CallContext {

    /**
     * 添加InvokeCall的自定义内容.
     *
     * @param key
     * @param obj
     */
    public void add(String key, Object obj);

    /**
     * 添加InvokeCall的自定义内容.
     *
     * @param obj
     */
    public void add(Object obj);

    /**
     * 获得InvokeCall的自定义内容.
     *
     * @param type
     * @return
     */
    public <T> T get(Class<T> type);

    /**
     * 获得InvokeCall的自定义内容.
     *
     * @param key
     * @return
     */
    public Object get(String key);

    /**
     * 读取request参数
     *
     * @param key
     * @return
     */
    public String getParameter(String key);

    /**
     * Exposes the raw servlet objects, tying implementations to javax.servlet.
     */
    public HttpServletRequest getHttpServletRequest();

    public HttpServletResponse getHttpServletResponse();
}
