/*
 * Contract the lottery controllers call: query reads lottery state for a form, and start performs
 * a draw, either plainly or with a ticket.
 */
package cn.zalroren.activity.sdk.component.lottery;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryResult;

public interface LotteryApi extends ReqApi {

    QueryVO query(ApiContext ctx, LotteryForm form);

    LotteryResult start(ApiContext ctx, LotteryForm form);

    /**
     * The overload TicketLotteryController uses after checking its ticket.
     */
    LotteryResult start(ApiContext ctx, LotteryForm form, String ticket);
}
