/*
 * Stand-in for the activity platform's ProjectApi: the project held by StubPlatform.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.common.ProjectApi;
import cn.zalroren.activity.sdk.common.dto.ProjectDTO;
import cn.zalroren.activity.sdk.common.dto.ReportVO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubProjectApi implements ProjectApi {

    @Autowired
    private StubPlatform platform;

    @Override
    public ProjectDTO query() {
        return platform.getProject();
    }

    @Override
    public ProjectDTO query(String pcode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JSONObject queryConfig(String code) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T queryConfig(String code, Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T queryConfig(JSONObject config, Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> List<T> queryConfigArray(String key, Class<?> arrayClass, String jsonPathStr, Class<T> itemClass) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> List<T> queryConfigArray(JSONObject config, Class<?> arrayClass, String jsonPathStr, Class<T> itemClass) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void check(ProjectDTO projectDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void check(String pcode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SdkPage<ReportVO> queryReport(SdkPageQuery pageQuery) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SdkPage<ReportVO> queryReportSum(SdkPageQuery pageQuery) {
        throw new UnsupportedOperationException();
    }
}
