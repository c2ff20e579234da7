/*
 * Lottery controller whose draw needs a ticket: query works as in DefaultLotteryController, while
 * start checks the ticket and calls the three-argument LotteryApi.start overload.
 */
package cn.zalroren.activity.sdk.component.lottery;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryResult;
import cn.zalroren.activity.sdk.utils.AssertUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

public abstract class TicketLotteryController {

    @Autowired
    private LotteryApi lotteryApi;

    protected abstract LotteryForm getConfig();

    @GetMapping
    public QueryVO query(ApiContext ctx) {
        return lotteryApi.query(ctx, getConfig());
    }

    @PostMapping
    public LotteryResult start(ApiContext ctx,
        @RequestParam String ticket) {
        // The check runs before getConfig or the API is reached and reports that the lottery
        // ticket is empty.
        AssertUtils.isBlank(ticket, "抽奖凭证为空");
        return lotteryApi.start(ctx, getConfig(), ticket);
    }
}
