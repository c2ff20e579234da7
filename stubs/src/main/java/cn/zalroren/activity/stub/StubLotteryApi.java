/*
 * Stand-in for the activity platform's LotteryApi: a join, then a draw from the form's prizes.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.common.dto.UserDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeVO;
import cn.zalroren.activity.sdk.component.lottery.LotteryApi;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryResult;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubLotteryApi implements LotteryApi {

    private final Set<String> usedTickets = new HashSet<>();

    @Autowired
    private StubPlatform platform;

    @Autowired
    private StubLimitApi limitApi;

    @Autowired
    private UserApi userApi;

    @Autowired
    private StubPrizeStrategyApi prizeStrategyApi;

    @Override
    public QueryVO query(ApiContext ctx, LotteryForm form) {
        return fillQuery(ctx, new QueryVO(), form.getJoinLimit(), form.getFreeLimit(), form.getCredits(),
                form.getDesc(), form.getPrizes());
    }

    /**
     * The query fields of an activity's home page: the form's, the project's and the user's.
     */
    public <T extends QueryVO> T fillQuery(ApiContext ctx, T vo, LimitDTO joinLimit, LimitDTO freeLimit,
                                           Long credits, String desc, List<PrizeDTO> prizes) {
        UserDTO user = userApi.query();
        vo.setUserCredits(user.getCredits());
        vo.setCreditsUnit(user.getUnit());
        vo.setCredits(credits);
        vo.setStartTime(platform.getProject().getStart());
        vo.setEndTime(platform.getProject().getEnd());
        vo.setDesc(desc);
        vo.setLastJoinNumber(limitApi.getLastLimit(ctx, joinLimit));
        vo.setLastFreeNumber(limitApi.getLastLimit(ctx, freeLimit));
        vo.setPrizes(PrizeVO.convert(prizes));
        return vo;
    }

    @Override
    public LotteryResult start(ApiContext ctx, LotteryForm form) {
        limitApi.join(ctx, form.getJoinLimit(), form.getFreeLimit(), form.getCredits());
        PrizeRequestDTO request = new PrizeRequestDTO();
        request.setPrizes(form.getPrizes());
        LotteryResult result = new LotteryResult();
        BeanUtils.copyProperties(prizeStrategyApi.randomPrizeSync(ctx, request), result);
        result.setLastJoinNumber(limitApi.getLastLimit(ctx, form.getJoinLimit()));
        result.setLastFreeNumber(limitApi.getLastLimit(ctx, form.getFreeLimit()));
        result.setUserCredits(userApi.query().getCredits());
        return result;
    }

    @Override
    public LotteryResult start(ApiContext ctx, LotteryForm form, String ticket) {
        if (usedTickets.contains(ticket)) {
            throw new SdkRuntimeException("抽奖凭证已使用");
        }
        LotteryResult result = start(ctx, form);
        usedTickets.add(ticket);
        return result;
    }
}
