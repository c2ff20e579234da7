/*
 * Tests two lottery controllers on one StubPlatform, a credit-paid draw and a ticket draw, both
 * configured with the same form settings. The form allows 2 joins with 1 free turn, costs 10
 * credits and holds only the prize "phone", so each successful draw returns it. The tests check
 * the figures from query and start, that the free turn is used before any credits, that running
 * out of joins or credits refuses a draw and uses nothing, and that a ticket is refused when blank
 * or when any user has already used it.
 */
package cn.zalroren.activity.sdk.component.lottery;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryResult;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import java.util.List;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.limit;
import static cn.zalroren.activity.sdk.Forms.prize;
import static org.junit.jupiter.api.Assertions.*;

class LotteryControllerTest {

    static LotteryForm form() {
        // A new form is built on each getConfig call, so both controllers get equal settings.
        LotteryForm form = new LotteryForm();
        form.setJoinLimit(limit("joinLimit", 2));
        form.setFreeLimit(limit("freeLimit", 1));
        form.setCredits(10L);
        form.setPrizes(List.of(prize("phone", PrizeDTO.Type.Phone)));
        form.setDesc("rules");
        return form;
    }

    @Controller(value = "lottery", name = "抽奖")
    static class Lottery extends DefaultLotteryController {
        @Override
        protected LotteryForm getConfig() {
            return form();
        }
    }

    @Controller(value = "ticket", name = "凭证抽奖")
    static class Ticket extends TicketLotteryController {
        @Override
        protected LotteryForm getConfig() {
            return form();
        }
    }

    final StubPlatform platform = new StubPlatform(Lottery.class, Ticket.class);
    final Lottery lottery = platform.get(Lottery.class);
    final Ticket ticket = platform.get(Ticket.class);

    @Test
    void query() throws Exception {
        platform.setCredits(1, 50);
        QueryVO vo = platform.call(1, lottery::query);
        assertEquals("50", vo.getUserCredits());
        assertEquals("积分", vo.getCreditsUnit());
        assertEquals(10L, vo.getCredits());
        assertEquals("rules", vo.getDesc());
        assertEquals(platform.getProject().getStart(), vo.getStartTime());
        assertEquals(platform.getProject().getEnd(), vo.getEndTime());
        assertEquals(2L, vo.getLastJoinNumber());
        assertEquals(1L, vo.getLastFreeNumber());
        assertEquals("phone", vo.getPrizes().get(0).getId());
    }

    @Test
    void start() throws Exception {
        platform.setCredits(1, 50);
        LotteryResult result = platform.call(1, lottery::start);
        assertEquals(PrizeResultDTO.Success, result.getStatus());
        assertEquals("phone", result.getPrize().getId());
        // One draw leaves 1 of the 2 joins and uses up the only free turn.
        assertEquals(1L, result.getLastJoinNumber());
        assertEquals(0L, result.getLastFreeNumber());
        // A successful draw comes back with an order number.
        assertNotNull(result.getOrderNo());
    }

    @Test
    void ticketStart() throws Exception {
        // User 1 has no credits set here, yet the ticket draw succeeds and uses one of its 2
        // joins.
        LotteryResult result = platform.call(1, ctx -> ticket.start(ctx, "t1"));
        assertEquals("phone", result.getPrize().getId());
        assertEquals(1L, platform.call(1, ticket::query).getLastJoinNumber());
    }

    @Test
    void freeTurnBeforeCreditsThenJoinLimitRefuses() throws Exception {
        platform.setCredits(1, 50);
        // The first draw uses the free turn, so credits stay at 50; the second costs 10, leaving
        // 40. The third hits the join limit and leaves credits at 40.
        assertEquals("50", platform.call(1, lottery::start).getUserCredits());
        assertEquals("40", platform.call(1, lottery::start).getUserCredits());
        SdkRuntimeException refused = assertThrows(SdkRuntimeException.class, () -> platform.call(1, lottery::start));
        assertEquals("参与次数已用完", refused.getMessage());
        assertEquals(40L, platform.getCredits(1));
    }

    @Test
    void tooFewCreditsRefusedUsingNothing() throws Exception {
        platform.setCredits(1, 5);
        // With 5 credits, below the cost of 10, the first draw goes through only because it is
        // free. The refused second draw keeps 1 join left and all 5 credits.
        platform.call(1, lottery::start);
        SdkRuntimeException refused = assertThrows(SdkRuntimeException.class, () -> platform.call(1, lottery::start));
        assertEquals("积分不足", refused.getMessage());
        assertEquals(1L, platform.call(1, lottery::query).getLastJoinNumber());
        assertEquals(5L, platform.getCredits(1));
    }

    @Test
    void blankAndUsedTicketsRefused() throws Exception {
        // A ticket made only of whitespace counts as blank.
        SdkRuntimeException blank = assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> ticket.start(ctx, " ")));
        assertEquals("抽奖凭证为空", blank.getMessage());
        platform.call(1, ctx -> ticket.start(ctx, "t1"));
        // A ticket used once is refused even when a different user, 2, presents it.
        SdkRuntimeException used = assertThrows(SdkRuntimeException.class, () -> platform.call(2, ctx -> ticket.start(ctx, "t1")));
        assertEquals("抽奖凭证已使用", used.getMessage());
    }
}
