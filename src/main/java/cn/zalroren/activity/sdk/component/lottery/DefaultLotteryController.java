/*
 * Abstract lottery controller: a GET query and a POST draw each pass the request context and the
 * subclass's form to the injected LotteryApi, adding no logic of their own.
 */
package cn.zalroren.activity.sdk.component.lottery;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryResult;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

@Slf4j
public abstract class DefaultLotteryController {

    @Autowired
    private LotteryApi lotteryApi;

    /**
     * Called afresh on every request, so each query and draw uses whatever form the subclass
     * returns at that moment.
     */
    protected abstract LotteryForm getConfig();

    @GetMapping
    public QueryVO query(ApiContext ctx) {
        return lotteryApi.query(ctx, getConfig());
    }

    /**
     * Draws are tagged with log types D403 and D404, while queries carry no tag.
     */
    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public LotteryResult start(ApiContext ctx) {
        return lotteryApi.start(ctx, getConfig());
    }
}
