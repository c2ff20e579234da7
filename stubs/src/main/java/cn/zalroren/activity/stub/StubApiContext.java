/*
 * Stand-in for the activity platform: the ApiContext that it builds for each request.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

@Getter
@Setter
public class StubApiContext implements ApiContext {

    private Long userID;
    private Long appID;
    private String projectId;
    private String channel;
    private String componentId;
    private String actionId;

    @JSONField(serialize = false)
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Spring mocks: getParameter sees only parameters set on this mock, and response output, like
     * the report export, stays in memory.
     */
    @JSONField(serialize = false)
    private final MockHttpServletRequest httpServletRequest = new MockHttpServletRequest();
    @JSONField(serialize = false)
    private final MockHttpServletResponse httpServletResponse = new MockHttpServletResponse();

    @Override
    public void add(String key, Object obj) {
        values.put(key, obj);
    }

    @Override
    public void add(Object obj) {
        add(obj.getClass().getName(), obj);
    }

    @Override
    public <T> T get(Class<T> type) {
        return type.cast(values.get(type.getName()));
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public String getParameter(String key) {
        return httpServletRequest.getParameter(key);
    }
}
