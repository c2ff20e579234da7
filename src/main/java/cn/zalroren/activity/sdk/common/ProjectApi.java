package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.ProjectDTO;
import cn.zalroren.activity.sdk.common.dto.ReportVO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 项目接口
 *
 */
public interface ProjectApi extends ReqApi {

    /**
     * 查询当前项目
     * @return
     */
    ProjectDTO query();

    /**
     * 根据项目代码获取项目
     * @param pcode
     * @return
     */
    ProjectDTO query(String pcode);

    /**
     * 查询项目配置
     * @param code
     * @return
     */
    JSONObject queryConfig(String code);

    /**
     * 查询项目配置，并映射为对象
     * @param code
     * @param clazz
     * @param <T>
     * @return
     */
    <T> T queryConfig(String code, Class<T> clazz);

    /**
     * 映射项目配置
     * @param config
     * @param clazz
     * @param <T>
     * @return
     */
    <T> T queryConfig(JSONObject config, Class<T> clazz);

    /**
     * 查询项目配置，并映射为数组
     * @param key           字符串key
     * @param arrayClass    数组，用List
     * @param jsonPathStr   如：data.list 最后一个list字段为数组
     * @param itemClass     最后数据字段的映射Class
     * @param <T>
     * @return
     */
    <T> List<T> queryConfigArray(String key, Class<?> arrayClass, String jsonPathStr, Class<T> itemClass);

    /**
     * 映射配置项目，从配置中截取对应key的list，并映射为对象数组
     * @param config        JSON对象，配置
     * @param arrayClass    数组，用List
     * @param jsonPathStr   如：data.list 最后一个list字段为数组
     * @param itemClass     最后数据字段的映射Class
     * @param <T>
     * @return
     */
    <T> List<T> queryConfigArray(JSONObject config, Class<?> arrayClass, String jsonPathStr, Class<T> itemClass);

    /**
     * 校验项目是否可用：要求项目已完成部署，已配置好域名
     * @param projectDTO 项目信息
     */
    void check(ProjectDTO projectDTO);

    /**
     * 校验项目是否可用：要求项目已完成部署，已配置好域名
     * @param pcode
     */
    void check(String pcode);

    /**
     * 查询报表数据，报表数据包括：pcode项目代码,date日期,status执行状态,prize中奖商品,appKey子项目
     * @param pageQuery
     * @return
     */
    SdkPage<ReportVO> queryReport(SdkPageQuery pageQuery);

    /**
     * 查询汇总报表数据，返回字段和查询字段一致，其他为数值的汇总
     * @param pageQuery
     * @return
     */
    SdkPage<ReportVO> queryReportSum(SdkPageQuery pageQuery);
}
