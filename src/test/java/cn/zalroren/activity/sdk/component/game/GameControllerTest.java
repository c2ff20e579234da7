/*
 * Tests a score-based game controller for user 1 through StubPlatform, with 3 joins, 1 free turn,
 * a cost of 10 credits, a minimum score of 10 and one prize "coin". A round is a start, which
 * returns an id, followed by a submit of that id with a score; play wraps both steps. The tests
 * check the figures that query and start report, that a submitted round cannot be submitted again,
 * and that a score below the minimum gets the thanks status with a None prize.
 */
package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.QueryVO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.game.dto.GameForm;
import cn.zalroren.activity.sdk.component.game.dto.StartVO;
import cn.zalroren.activity.sdk.component.game.dto.SubmitParams;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import java.util.List;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.limit;
import static cn.zalroren.activity.sdk.Forms.prize;
import static org.junit.jupiter.api.Assertions.*;

class GameControllerTest {

    @Controller(value = "game", name = "游戏")
    static class Game extends DefaultGameController {
        @Override
        protected GameForm getConfig() {
            GameForm form = new GameForm();
            form.setJoinLimit(limit("joinLimit", 3));
            form.setFreeLimit(limit("freeLimit", 1));
            form.setCredits(10L);
            form.setMinScore(10L);
            form.setPries(List.of(prize("coin", PrizeDTO.Type.Charge)));
            form.setDesc("rules");
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Game.class);
    final Game game = platform.get(Game.class);

    PrizeResultDTO play(long score) throws Exception {
        SubmitParams params = new SubmitParams();
        // Each play starts a new round, so it uses one join.
        params.setId(platform.call(1, game::start).getId());
        params.setScore(score);
        return platform.call(1, ctx -> game.submit(ctx, params));
    }

    @Test
    void query() throws Exception {
        platform.setCredits(1, 30);
        QueryVO vo = platform.call(1, game::query);
        // Before any start, credits are untouched and all 3 joins and the 1 free turn remain.
        assertEquals("30", vo.getUserCredits());
        assertEquals("积分", vo.getCreditsUnit());
        assertEquals(10L, vo.getCredits());
        assertEquals("rules", vo.getDesc());
        assertEquals(platform.getProject().getEnd(), vo.getEndTime());
        assertEquals(3L, vo.getLastJoinNumber());
        assertEquals(1L, vo.getLastFreeNumber());
        assertEquals("coin", vo.getPrizes().get(0).getId());
    }

    @Test
    void start() throws Exception {
        platform.setCredits(1, 30);
        // The first start uses the free turn and costs nothing; the second uses 10 credits. That
        // gives 30 - 10 = 20 credits, 3 - 2 = 1 join left and 0 free turns.
        platform.call(1, game::start);
        StartVO vo = platform.call(1, game::start);
        assertNotNull(vo.getId());
        assertEquals(1L, vo.getLastJoinNumber());
        assertEquals(0L, vo.getLastFreeNumber());
        assertEquals("20", vo.getUserCredits());
    }

    @Test
    void submitDrawsFromTheFormOnce() throws Exception {
        SubmitParams params = new SubmitParams();
        params.setId(platform.call(1, game::start).getId());
        params.setScore(50L);
        PrizeResultDTO result = platform.call(1, ctx -> game.submit(ctx, params));
        assertEquals(PrizeResultDTO.Success, result.getStatus());
        assertEquals("coin", result.getPrize().getId());
        // A second submit of the same round id is refused.
        SdkRuntimeException again = assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> game.submit(ctx, params)));
        assertEquals("已经提交过了，请勿重复提交", again.getMessage());
    }

    @Test
    void scoreOfZeroOrUnderMinScoreThanks() throws Exception {
        // Three plays use all 3 joins: the first is free and the next two cost 10 each, so 30
        // credits are enough.
        platform.setCredits(1, 30);
        // Both 0 and 9 are below the minimum of 10 and get Success_Thanks; a score of exactly 10
        // already counts as reaching it.
        for (long score : new long[]{0, 9}) {
            PrizeResultDTO result = play(score);
            assertEquals(PrizeResultDTO.Success_Thanks, result.getStatus());
            assertEquals(PrizeDTO.Type.None.name(), result.getPrize().getType());
        }
        assertEquals(PrizeResultDTO.Success, play(10).getStatus());
    }
}
