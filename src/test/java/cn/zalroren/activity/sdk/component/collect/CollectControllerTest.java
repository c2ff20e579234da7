/*
 * Exercises a card-collecting controller for user 1 through StubPlatform, with two cards, a join
 * limit of 100 and one exchange prize "gift". The helpers read each card's count from query and
 * repeat collect until no count is zero. The tests check the empty starting state, that one
 * collect adds a card and uses one join, and that exchange takes one of each card only when both
 * are held.
 */
package cn.zalroren.activity.sdk.component.collect;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.component.collect.dto.*;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import java.util.List;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.*;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;

class CollectControllerTest {

    static CardDTO card(long id) {
        CardDTO card = new CardDTO();
        card.setId(id);
        card.setName("card" + id);
        return card;
    }

    @Controller(value = "collect", name = "集卡")
    static class Collect extends DefaultCollectController {
        @Override
        protected CollectForm getForm() {
            // A new form is built on each getForm call; no test edits it.
            CollectForm form = new CollectForm();
            form.setJoinLimit(limit("joinLimit", 100));
            form.setCards(List.of(card(1), card(2)));
            form.setCollectPrizes(List.of(prize("gift", PrizeDTO.Type.Phone)));
            form.setDesc("rules");
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Collect.class);
    final Collect collect = platform.get(Collect.class);

    List<Integer> counts() throws Exception {
        return platform.call(1, collect::query).getCards().stream().map(CardVO::getCount).collect(toList());
    }

    void collectAll() throws Exception {
        // The test does not fix which card a collect adds, so it repeats until no count is zero;
        // each call uses one of the 100 joins.
        while (counts().contains(0)) {
            platform.call(1, collect::collect);
        }
    }

    @Test
    void query() throws Exception {
        CardResultVO vo = platform.call(1, collect::query);
        // Before any collect both counts are 0, done is false and all 100 joins remain.
        assertEquals("[CardVO(id=1, name=card1, count=0), CardVO(id=2, name=card2, count=0)]", vo.getCards().toString());
        assertEquals("false 100 rules", vo.getDone() + " " + vo.getLastJoinNumber() + " " + vo.getDesc());
        collectAll();
        assertTrue(platform.call(1, collect::query).getDone());
    }

    @Test
    void collect() throws Exception {
        CardVO card = platform.call(1, collect::collect).getCard();
        // The returned card carries its name and its new count, 1 after the first collect.
        assertEquals("card" + card.getId() + " 1", card.getName() + " " + card.getCount());
        // One collect leaves 99 of the 100 joins.
        assertEquals(99L, platform.call(1, collect::query).getLastJoinNumber());
    }

    @Test
    void exchange() throws Exception {
        collectAll();
        List<Integer> before = counts();
        assertEquals("gift", platform.call(1, collect::exchange).getPrize().getId());
        // Exchange takes one of each card, so counts such as [3, 1] become [2, 0].
        assertEquals(List.of(before.get(0) - 1, before.get(1) - 1), counts());
    }

    @Test
    void exchangeRefusedWithCardMissing() throws Exception {
        platform.call(1, collect::collect);
        assertEquals("卡片未集齐", assertThrows(SdkRuntimeException.class, () -> platform.call(1, collect::exchange)).getMessage());
        // The refused exchange leaves the single collected card in place.
        assertTrue(counts().contains(1));
    }
}
