/*
 * Abstract base for a leaderboard: a subclass supplies the RankForm, and every handler reads it
 * through getConfig. query returns the display settings, top returns the leading entries, and page
 * serves backend paging. auto and open both hand the rank type and prize config to the rank
 * service's doPrize, auto on a schedule and open on a backend request, each gated by the
 * configured open type.
 */
package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.BackendAction;
import cn.zalroren.activity.sdk.annotation.Crontab;
import cn.zalroren.activity.sdk.common.KeyValueApi;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankDTO;
import cn.zalroren.activity.sdk.component.game.dto.RankForm;
import cn.zalroren.activity.sdk.component.game.dto.RankLotteryRequest;
import cn.zalroren.activity.sdk.component.game.dto.RankPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankQueryVO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.sdk.utils.AssertUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Slf4j
public abstract class DefaultRankController {

    @Autowired
    private RankApi rankApi;

    @Autowired
    private KeyValueApi keyValueApi;

    /**
     * 获得配置
     *
     * @return 表单
     */
    protected abstract RankForm getConfig();

    @GetMapping
    public RankQueryVO query() {
        RankQueryVO vo = new RankQueryVO();
        vo.setRank(getConfig().getRank());
        vo.setRankType(getConfig().getRankType());
        vo.setPrize(getConfig().getPrize());
        return vo;
    }

    @PostMapping
    public List<RankDTO> top(ApiContext ctx, @RequestParam Long limit) {
        RankQuery query = new RankQuery();
        query.setStart(0L);
        // The end index is capped by the configured rank count: limit 20 with rankNum 10 gives 10,
        // limit 5 gives 5, and a null rankNum gives 0 whatever the limit.
        query.setEnd(getConfig().getRankNum() == null ? 0L : Math.min(limit, getConfig().getRankNum().longValue()));
        // rankType must match a SortType constant name, because valueOf throws
        // IllegalArgumentException otherwise.
        query.setSort(SdkPageQuery.SortType.valueOf(getConfig().getRankType()));
        return rankApi.getList(ctx, query);
    }

    @Crontab("1 0 * * * ?")
    public void auto(ApiContext ctx) {
        // Runs only when openType is exactly "auto" and the rank flag is set, and otherwise the
        // scheduled call does nothing.
        if (!"auto".equals(getConfig().getOpenType()) || !getConfig().getRank()) {
            return;
        }

        log.info("autoOpen:{}", JSONObject.toJSONString(ctx));
        RankLotteryRequest request = new RankLotteryRequest();
        request.setRankType(getConfig().getRankType());
        request.setRankPrize(getConfig().getPrize());
        // Any failure is logged with only its message and swallowed, so the scheduled run does not
        // throw.
        try {
            rankApi.doPrize(ctx, request);
        } catch (Exception e) {
            log.info("doPrize:{}", e.getMessage());
        }
    }

    @BackendAction
    public void open(ApiContext ctx) {
        // Only a "manual" openType may be opened by hand, and unlike auto, errors from doPrize
        // reach the caller.
        if (!"manual".equals(getConfig().getOpenType())) {
            throw new SdkRuntimeException("不是人工开奖");
        }

        AssertUtils.isFalse(getConfig().getRank(), "未开启排行榜功能");
        RankLotteryRequest request = new RankLotteryRequest();
        request.setRankType(getConfig().getRankType());
        request.setRankPrize(getConfig().getPrize());
        rankApi.doPrize(ctx, request);
    }

    @BackendAction
    public SdkPage<RankDTO> page(ApiContext ctx, @RequestBody RankPageQuery query) {
        return rankApi.getPage(ctx, query);
    }
}
