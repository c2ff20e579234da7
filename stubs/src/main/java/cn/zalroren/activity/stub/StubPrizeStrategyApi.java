/*
 * Stand-in for the activity platform's PrizeStrategyApi: draws one of the request's prizes at
 * random and records the orders of each user in memory.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.prize.PrizeStrategyApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubPrizeStrategyApi implements PrizeStrategyApi {

    private final Map<Long, List<PrizeResultDTO>> orders = new HashMap<>();

    @Autowired
    private StubPlatform platform;

    @Override
    public PrizeResultDTO randomPrizeSync(PrizeRequestDTO prizeRequestDTO) {
        return randomPrizeSync(platform.current(), prizeRequestDTO);
    }

    @Override
    public PrizeResultDTO randomPrizeSync(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO) {
        List<PrizeDTO> prizes = prizeRequestDTO.getPrizes();
        PrizeDTO prize = prizes != null && !prizes.isEmpty()
                ? prizes.get(platform.getRandom().nextInt(prizes.size())) : prizeRequestDTO.getPrize();
        PrizeResultDTO result = new PrizeResultDTO();
        if (prize == null || PrizeDTO.Type.None.name().equals(prize.getType())) {
            result.setStatus(PrizeResultDTO.Success_Thanks);
            result.setPrize(PrizeVO.convert(PrizeDTO.getNonePrize()));
            return result;
        }
        List<PrizeResultDTO> userOrders = orders.computeIfAbsent(apiContext.getUserID(), id -> new ArrayList<>());
        result.setOrderNo(apiContext.getUserID() + "-" + (userOrders.size() + 1));
        result.setStatus(PrizeResultDTO.Success);
        result.setPrize(PrizeVO.convert(prize));
        userOrders.add(result);
        return result;
    }

    /**
     * The prizes that the user has won.
     */
    public List<PrizeResultDTO> getOrders(long userId) {
        return orders.getOrDefault(userId, List.of());
    }

    @Override
    public String directPrize(PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String directPrize(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PrizeResultDTO directPrizeSync(PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PrizeResultDTO directPrizeSync(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String randomPrize(PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String randomPrize(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PrizeResultDTO findResult(String orderNo) {
        throw new UnsupportedOperationException();
    }
}
