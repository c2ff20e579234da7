/*
 * Tests DefaultAdoptiveController through a subclass whose form offers props 1 and 2, level 1 at
 * score 10 and level 2 at score 25, a score of 10, and one prize list per level. Every test acts
 * as user 1: it picks prop 2 through pick() and then feeds it. JUnit creates a new instance for
 * each test, so each test starts from a new platform.
 */
package cn.zalroren.activity.sdk.component.adoptive;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.prize.dto.IndexPrizeListDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.component.adoptive.dto.*;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import java.util.List;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.prize;
import static org.junit.jupiter.api.Assertions.*;

class AdoptiveControllerTest {

    static PropDTO prop(long id) {
        PropDTO prop = new PropDTO();
        prop.setId(id);
        return prop;
    }

    static LevelDTO level(int level, long score) {
        LevelDTO dto = new LevelDTO();
        dto.setLevel(level);
        dto.setScore(score);
        return dto;
    }

    /**
     * The tests expect the list at index 1 ("gas") when level 1 is reached, and the list at index
     * 2 ("phone") when level 2 is reached.
     */
    static IndexPrizeListDTO prizes(int index, String id) {
        IndexPrizeListDTO dto = new IndexPrizeListDTO();
        dto.setIndex(index);
        dto.setPrizes(List.of(prize(id, PrizeDTO.Type.Phone)));
        return dto;
    }

    @Controller(value = "adoptive", name = "收养")
    static class Adoptive extends DefaultAdoptiveController {
        @Override
        protected AdoptiveForm getForm() {
            AdoptiveForm form = new AdoptiveForm();
            form.setProps(List.of(prop(1), prop(2)));
            form.setLevel(List.of(level(1, 10), level(2, 25)));
            form.setScore(10L);
            form.setPrizes(List.of(prizes(1, "gas"), prizes(2, "phone")));
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Adoptive.class);
    final Adoptive adoptive = platform.get(Adoptive.class);

    /**
     * User 1 picks prop 2; feed and query take the adoption id this returns.
     */
    long pick() throws Exception {
        return platform.call(1, ctx -> adoptive.get(ctx, 2L)).getId();
    }

    @Test
    void query() throws Exception {
        // Before any pick, query reports nothing selected.
        assertFalse(platform.call(1, adoptive::query).isSelected());
        platform.setCredits(1, 50);
        long id = pick();
        platform.call(1, ctx -> adoptive.feed(ctx, id));
        AdoptiveQueryVO vo = platform.call(1, adoptive::query);
        assertEquals(id, vo.getId());
        assertEquals(List.of(prop(2)), vo.getProps());
        assertTrue(vo.isSelected());
        assertFalse(vo.isDone());
        assertEquals(10L, vo.getScore());
        assertEquals(1, vo.getLevel());
        assertEquals(10L, vo.getUsedScore());
        // A need score of 15 is level 2's 25 minus the current score of 10.
        assertEquals(15L, vo.getNeedScore());
        assertEquals("喂养", vo.getRecords().get(0).getSourceType());
    }

    @Test
    void get() throws Exception {
        // Equality from @Data compares id and name, and name is null on both sides here.
        assertEquals(prop(2), platform.call(1, ctx -> adoptive.get(ctx, 2L)).getProp());
    }

    @Test
    void feedRaisesLevelByScoreAndPaysEachLevelOnce() throws Exception {
        // 40 credits pay for three feeds of 10 each, leaving the 10 checked at the end.
        platform.setCredits(1, 40);
        long id = pick();
        FeedResultVO first = platform.call(1, ctx -> adoptive.feed(ctx, id));
        assertEquals("gas", first.getPrize().getPrize().getId());
        assertEquals(0L, first.getGift());
        // After the second feed the score is 20, still level 1, so no prize is given.
        assertNull(platform.call(1, ctx -> adoptive.feed(ctx, id)).getPrize());
        assertEquals(1, platform.call(1, adoptive::query).getLevel()); // 20, short of level 2's 25
        // The third feed lifts the score to 30, past 25; the expected gift of 5 equals 30 minus
        // 25.
        FeedResultVO last = platform.call(1, ctx -> adoptive.feed(ctx, id));
        assertEquals("phone", last.getPrize().getPrize().getId());
        assertEquals(5L, last.getGift());
        AdoptiveQueryVO vo = platform.call(1, adoptive::query);
        assertEquals(2, vo.getLevel());
        assertTrue(vo.isDone());
        // Once the last level is reached, further feeding is refused and charges nothing.
        assertEquals("已经完成", assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> adoptive.feed(ctx, id))).getMessage());
        assertEquals(10L, platform.getCredits(1));
    }

    @Test
    void unknownPropAndSecondPickRefused() throws Exception {
        assertEquals("道具不存在", assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> adoptive.get(ctx, 9L))).getMessage());
        pick();
        // A second pick is refused even when it is for a different prop.
        assertEquals("已经挑选过了", assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> adoptive.get(ctx, 1L))).getMessage());
    }

    @Test
    void tooFewCreditsToFeedRefusedChangingNothing() throws Exception {
        // 5 credits are fewer than the 10 one feed takes.
        platform.setCredits(1, 5);
        long id = pick();
        assertEquals("积分不足", assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> adoptive.feed(ctx, id))).getMessage());
        // The refusal leaves both the score and the credits unchanged.
        assertEquals(0L, platform.call(1, adoptive::query).getScore());
        assertEquals(5L, platform.getCredits(1));
    }
}
