/*
 * Stand-in for the activity platform's CollectApi: keeps each user's cards in memory; a collect is
 * a join, then a card at random; an exchange takes one of each card and draws a prize.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.prize.PrizeStrategyApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.collect.CollectApi;
import cn.zalroren.activity.sdk.component.collect.dto.CardDTO;
import cn.zalroren.activity.sdk.component.collect.dto.CardResultVO;
import cn.zalroren.activity.sdk.component.collect.dto.CardVO;
import cn.zalroren.activity.sdk.component.collect.dto.CollectForm;
import cn.zalroren.activity.sdk.component.collect.dto.CollectVO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubCollectApi implements CollectApi {

    /**
     * By user: how many of each card (by id) the user holds.
     */
    private final Map<Long, Map<Long, Integer>> held = new HashMap<>();

    @Autowired
    private StubPlatform platform;

    @Autowired
    private StubLimitApi limitApi;

    @Autowired
    private StubLotteryApi lotteryApi;

    @Autowired
    private PrizeStrategyApi prizeStrategyApi;

    @Override
    public CardResultVO query(ApiContext context, CollectForm form) {
        CardResultVO vo = lotteryApi.fillQuery(context, new CardResultVO(), form.getJoinLimit(), form.getFreeLimit(),
                form.getCredits(), form.getDesc(), form.getCollectPrizes());
        vo.setCards(form.getCards().stream().map(card -> card(context, card)).collect(Collectors.toList()));
        vo.setDone(vo.getCards().stream().allMatch(card -> card.getCount() > 0));
        return vo;
    }

    @Override
    public CollectVO collect(ApiContext context, CollectForm form) {
        limitApi.join(context, form.getJoinLimit(), form.getFreeLimit(), form.getCredits());
        CardDTO card = form.getCards().get(platform.getRandom().nextInt(form.getCards().size()));
        cards(context).merge(card.getId(), 1, Integer::sum);
        CollectVO vo = new CollectVO();
        vo.setCard(card(context, card));
        return vo;
    }

    @Override
    public PrizeResultDTO exchange(ApiContext context, CollectForm form) {
        Map<Long, Integer> cards = cards(context);
        if (form.getCards().stream().anyMatch(card -> cards.getOrDefault(card.getId(), 0) <= 0)) {
            throw new SdkRuntimeException("卡片未集齐");
        }
        form.getCards().forEach(card -> cards.merge(card.getId(), -1, Integer::sum));
        PrizeRequestDTO request = new PrizeRequestDTO();
        request.setPrizes(form.getCollectPrizes());
        return prizeStrategyApi.randomPrizeSync(context, request);
    }

    private Map<Long, Integer> cards(ApiContext context) {
        return held.computeIfAbsent(context.getUserID(), id -> new HashMap<>());
    }

    private CardVO card(ApiContext context, CardDTO card) {
        CardVO vo = new CardVO();
        vo.setId(card.getId());
        vo.setName(card.getName());
        vo.setCount(cards(context).getOrDefault(card.getId(), 0));
        return vo;
    }
}
