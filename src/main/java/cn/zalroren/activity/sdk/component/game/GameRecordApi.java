package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.JoinRecordDTO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.component.game.dto.GameRecordQuery;
import cn.zalroren.activity.sdk.component.game.dto.GameRecordVO;
import cn.zalroren.activity.sdk.component.game.dto.NextRequest;
import cn.zalroren.activity.sdk.component.game.dto.StartRequest;
import cn.zalroren.activity.sdk.component.game.dto.SubmitRequest;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * 游戏SDK接口
 */
public interface GameRecordApi extends ReqApi {

    /**
     * 开始游戏
     *
     * @return id GameRecord的主键
     */
    Long start();

    /**
     * 增加GameRecord
     *
     * @param request 请求
     * @return GameRecord的主键
     */
    Long start(StartRequest request);

    /**
     * 异步启动GameRecord
     *
     * @param request 请求
     * @return id
     */
    Long startAsync(StartRequest request);

    /**
     * 游戏下一步
     *
     * @param request 请求
     */
    void next(NextRequest request);

    /**
     * 异步执行游戏下一步
     *
     * @param request 请求
     */
    void nextAsync(NextRequest request);

    /**
     * 提交结果
     *
     * @param request 请求
     * @return result
     */
    boolean submit(SubmitRequest request);

    /**
     * 查询
     *
     * @param id id
     * @return joinRecordDTO
     */
    JoinRecordDTO query(Long id);

    /**
     * 根据id查询GameRecord
     *
     * @param id id
     * @return GameRecord
     */
    GameRecordVO findById(Long id);

    /**
     * 根据查询分页
     *
     * @param query query
     * @return page
     */
    SdkPage<GameRecordVO> findPage(GameRecordQuery query);

    /**
     * 批量查询GameRecord
     *
     * @param ids ids
     * @return result
     */
    Map<Long, GameRecordVO> findByIds(List<Long> ids);

    /**
     * 更新状态
     *
     * @param id        id
     * @param state     state
     * @param extraJson extraJson
     * @return result
     */
    boolean setState(Long id, String state, JSONObject extraJson);

    /**
     * 更新状态
     *
     * @param id    id
     * @param state state
     * @return result
     */
    boolean setState(Long id, String state);

    /**
     * 保存json
     *
     * @param id    id
     * @param key   key
     * @param value value
     * @return result
     */
    boolean setJson(Long id, String key, String value);

    /**
     * 保存字段
     *
     * @param id    id
     * @param extra extra
     * @return result
     */
    boolean setExtra(Long id, JSONObject extra);
}
