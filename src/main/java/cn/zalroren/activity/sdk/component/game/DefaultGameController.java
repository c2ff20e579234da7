/*
 * Abstract base for game endpoints: a subclass supplies the GameForm through getConfig, and query,
 * start and submit read it again on every call instead of holding a copy. query assembles the
 * activity window, user credits and remaining counts. start opens a game record under the
 * configured credits and limits. submit records the result, then either returns a fixed thanks
 * result or draws a prize from the configured list. The injected services are shared by all three
 * handlers.
 */
package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.common.LimitApi;
import cn.zalroren.activity.sdk.common.ProjectApi;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.dto.ProjectDTO;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.common.dto.UserDTO;
import cn.zalroren.activity.sdk.common.prize.PrizeStrategyApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeVO;
import cn.zalroren.activity.sdk.component.game.dto.GameForm;
import cn.zalroren.activity.sdk.component.game.dto.StartRequest;
import cn.zalroren.activity.sdk.component.game.dto.StartVO;
import cn.zalroren.activity.sdk.component.game.dto.SubmitParams;
import cn.zalroren.activity.sdk.component.game.dto.SubmitRequest;
import cn.zalroren.activity.sdk.utils.AssertUtils;

import com.alibaba.fastjson.JSONObject;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 默认的Controller配置
 */
@Slf4j
public abstract class DefaultGameController {

    @Autowired
    private GameRecordApi gameRecordApi;

    @Autowired
    private UserApi userApi;

    @Autowired
    private LimitApi limitApi;

    @Autowired
    private PrizeStrategyApi prizeStrategyApi;

    @Autowired
    private ProjectApi projectApi;

    /**
     * 获得配置
     *
     * @return 表单
     */
    protected abstract GameForm getConfig();

    @GetMapping
    public QueryVO query(ApiContext ctx) {
        QueryVO vo = new QueryVO();
        ProjectDTO project = projectApi.query();
        UserDTO user = userApi.query();
        vo.setUserCredits(user.getCredits());
        vo.setCreditsUnit(user.getUnit());
        vo.setCredits(getConfig().getCredits());
        vo.setStartTime(project.getStart());
        vo.setEndTime(project.getEnd());
        vo.setDesc(getConfig().getDesc());
        // Remaining free and total join counts are each computed by the limit service from the
        // caller's context and the matching configured limit.
        vo.setLastFreeNumber(limitApi.getLastLimit(ctx, getConfig().getFreeLimit()));
        vo.setLastJoinNumber(limitApi.getLastLimit(ctx, getConfig().getJoinLimit()));
        vo.setPrizes(PrizeVO.convert(getConfig().getPries()));
        return vo;
    }

    /**
     * 开始游戏
     *
     * @return 记录id、剩余次数及用户积分
     */
    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public StartVO start(ApiContext ctx) {
        StartRequest request = new StartRequest();
        request.setCredits(getConfig().getCredits());
        request.setFreeLimit(getConfig().getFreeLimit());
        request.setJoinLimit(getConfig().getJoinLimit());
        // The record is created first, and the remaining counts and user credits below are read
        // only after this call returns, so they are taken after the start has run.
        Long id = gameRecordApi.start(request);
        StartVO vo = new StartVO();
        vo.setId(id);
        vo.setLastJoinNumber(limitApi.getLastLimit(ctx, getConfig().getJoinLimit()));
        vo.setLastFreeNumber(limitApi.getLastLimit(ctx, getConfig().getFreeLimit()));
        UserDTO user = userApi.query();
        vo.setUserCredits(user.getCredits());
        return vo;
    }

    /**
     * 提交结果
     *
     * @return 奖励结果
     */
    @PostMapping
    public PrizeResultDTO submit(ApiContext ctx, @RequestBody SubmitParams params) {
        SubmitRequest submitRequest = new SubmitRequest();
        submitRequest.setId(params.getId());
        // The whole params object is converted to JSON and stored with the record, alongside its
        // id.
        submitRequest.setJson((JSONObject) JSONObject.toJSON(params));
        boolean submit = gameRecordApi.submit(submitRequest);
        AssertUtils.isFalse(submit, "已经提交过了，请勿重复提交");
        // Scores of zero, or below a configured minScore, get a thanks result without any draw.
        // For example, minScore 100 and score 80 give the None prize, while a null minScore only
        // turns away zero. The record has already been submitted before this check.
        if (params.getScore() == 0 || (getConfig().getMinScore() != null && params.getScore() < getConfig().getMinScore())) {
            PrizeResultDTO result = new PrizeResultDTO();
            result.setOrderNo(PrizeDTO.Type.None.name());
            result.setStatus(PrizeResultDTO.Success_Thanks);
            result.setPrize(PrizeVO.convert(PrizeDTO.getNonePrize()));
            return result;
        }
        // Otherwise a prize is drawn synchronously from the configured prize list, with the game
        // record id passed as the source id.
        PrizeRequestDTO prizeRequest = new PrizeRequestDTO();
        prizeRequest.setPrizes(getConfig().getPries());
        prizeRequest.setSourceId(submitRequest.getId());
        return prizeStrategyApi.randomPrizeSync(prizeRequest);
    }

}
