/*
 * Tests a leaderboard controller through StubPlatform. Before each test, users 1, 2 and 3 add
 * scores through RankApi, and the shared form ranks in descending order, awards 2 places ("gold"
 * for 1st, "silver" for 2nd) and opens manually. Prize orders are read back per user from
 * StubPrizeStrategyApi. The tests cover query, top and page ordering, and when auto and open hand
 * out prizes: only after the project end, only once, and only with the matching open type and the
 * leaderboard on.
 */
package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.component.game.dto.RankDTO;
import cn.zalroren.activity.sdk.component.game.dto.RankForm;
import cn.zalroren.activity.sdk.component.game.dto.RankPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankPrizeForm;
import cn.zalroren.activity.sdk.component.game.dto.RankQueryVO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;
import cn.zalroren.activity.stub.StubPrizeStrategyApi;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.prize;
import static org.junit.jupiter.api.Assertions.*;

class RankControllerTest {

    @Controller(value = "rank", name = "排行榜")
    static class Rank extends DefaultRankController {
        /**
         * Returned by getConfig, so tests can switch rank type, open type and the leaderboard flag
         * between calls.
         */
        final RankForm form = new RankForm();

        @Override
        protected RankForm getConfig() {
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Rank.class);
    final Rank rank = platform.get(Rank.class);
    /**
     * Keeps each user's prize orders, which won reads back.
     */
    final StubPrizeStrategyApi prizes = platform.get(StubPrizeStrategyApi.class);

    /**
     * Users 1, 2 and 3 score 20, 30 and 10; the first place wins "gold", the second "silver".
     */
    @BeforeEach
    void scores() throws Exception {
        RankPrizeForm first = new RankPrizeForm();
        first.setStart(1);
        first.setEnd(1);
        first.setPrize(prize("gold", PrizeDTO.Type.Charge));
        RankPrizeForm second = new RankPrizeForm();
        second.setStart(2);
        second.setEnd(2);
        second.setPrize(prize("silver", PrizeDTO.Type.Charge));
        rank.form.setRank(true);
        rank.form.setRankType("desc");
        // Only two places are awarded, so user 3, third with 10, never wins in these tests.
        rank.form.setRankNum(2);
        rank.form.setOpenType("manual");
        rank.form.setPrize(List.of(first, second));
        long[] scores = {20, 30, 10};
        for (int i = 0; i < scores.length; i++) {
            long score = scores[i];
            platform.call(i + 1, ctx -> {
                // Each of users 1 to 3 adds its score inside its own call context.
                platform.get(RankApi.class).add(ctx, 1, score);
                return null;
            });
        }
    }

    String won(long userId) {
        // Prize id of the user's first order, or null when the user has none.
        return prizes.getOrders(userId).isEmpty() ? null : prizes.getOrders(userId).get(0).getPrize().getId();
    }

    @Test
    void query() {
        RankQueryVO vo = rank.query();
        assertTrue(vo.getRank());
        assertEquals("desc", vo.getRankType());
        assertEquals(rank.form.getPrize(), vo.getPrize());
    }

    @Test
    void topInRankTypeOrder() throws Exception {
        List<RankDTO> top = platform.call(1, ctx -> rank.top(ctx, 10L));
        // Although 10 entries are asked for, only the top two come back: user 2 with 30, then user
        // 1 with 20, ranked from 1.
        assertEquals(List.of(2L, 1L), top.stream().map(RankDTO::getUserId).toList());
        assertEquals(1, top.get(0).getRank());
        rank.form.setRankType("asc");
        // Ascending order puts user 3, with the lowest score of 10, first.
        assertEquals(3L, platform.call(1, ctx -> rank.top(ctx, 10L)).get(0).getUserId());
    }

    @Test
    void autoGivesPrizesOnceWhenAutoAndRankOnAfterTheEnd() throws Exception {
        rank.form.setOpenType("auto");
        // Before the end date is moved, auto awards nothing even with open type auto.
        platform.call(0, ctx -> { rank.auto(ctx); return null; });
        assertNull(won(2));
        rank.form.setOpenType("manual");
        // Moving the end to now makes later calls treat the activity as over; with a manual form,
        // auto still awards nothing.
        platform.getProject().setEnd(new Date());
        platform.call(0, ctx -> { rank.auto(ctx); return null; });
        assertNull(won(2));
        rank.form.setOpenType("auto");
        platform.call(0, ctx -> { rank.auto(ctx); return null; });
        // The second auto call awards nothing more: user 2 keeps a single order.
        platform.call(0, ctx -> { rank.auto(ctx); return null; });
        assertEquals("gold", won(2));
        assertEquals("silver", won(1));
        assertEquals(1, prizes.getOrders(2).size());
        assertNull(won(3));
    }

    @Test
    void openGivesPrizesOnceAfterTheEnd() throws Exception {
        // Open before the end is refused and awards nothing.
        assertEquals("活动未结束", assertThrows(SdkRuntimeException.class, () -> platform.call(0, ctx -> { rank.open(ctx); return null; })).getMessage());
        assertNull(won(2));
        platform.getProject().setEnd(new Date());
        platform.call(0, ctx -> { rank.open(ctx); return null; });
        assertEquals("gold", won(2));
        assertEquals("silver", won(1));
        // A second open after prizes were given is refused.
        assertThrows(SdkRuntimeException.class, () -> platform.call(0, ctx -> { rank.open(ctx); return null; }));
    }

    @Test
    void openRefusedForAutoOrRankOff() {
        rank.form.setRank(false);
        SdkRuntimeException off = assertThrows(SdkRuntimeException.class, () -> platform.call(0, ctx -> { rank.open(ctx); return null; }));
        assertEquals("未开启排行榜功能", off.getMessage());
        // The leaderboard is still off here, yet the message changes to the open-type one, so an
        // auto open type is checked before the leaderboard switch.
        rank.form.setOpenType("auto");
        SdkRuntimeException auto = assertThrows(SdkRuntimeException.class, () -> platform.call(0, ctx -> { rank.open(ctx); return null; }));
        assertEquals("不是人工开奖", auto.getMessage());
        assertNull(won(2));
    }

    @Test
    void page() throws Exception {
        RankPageQuery query = new RankPageQuery();
        // Page 2 with size 1, descending, holds second place: user 1 with 20, at rank 2. The total
        // still counts all three users.
        query.setPageNo(2);
        query.setPageSize(1);
        query.setSort(RankPageQuery.SortType.desc);
        SdkPage<RankDTO> page = platform.call(0, ctx -> rank.page(ctx, query));
        assertEquals(3, page.getTotal());
        assertEquals(1L, page.getList().get(0).getUserId());
        assertEquals(2, page.getList().get(0).getRank());
    }
}
