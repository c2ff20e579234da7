package cn.zalroren.activity.sdk.common.prize;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;

/**
 * 发奖策略api
 */
public interface PrizeStrategyApi extends ReqApi {

    /**
     * 必奖
     * <pre>
     * 影响：若抽奖会使用本次扣费的积分(假设你消耗了10积分，本次得到20积分)
     * </pre>
     * @param prizeRequestDTO 必奖所需要参数详情
     * @return 单号
     */
    String directPrize(PrizeRequestDTO prizeRequestDTO);

    /**
     * Overload that takes an explicit ApiContext. The one-argument form is called without one.
     */
    String directPrize(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO);

    /**
     * 必奖-同步
     * <pre>
     * 影响：若抽奖会使用本次扣费的积分(假设你消耗了10积分，本次得到20积分)
     * </pre>
     * @param prizeRequestDTO 必奖所需要参数详情
     * @return 单号:订单号
     */
    PrizeResultDTO directPrizeSync(PrizeRequestDTO prizeRequestDTO);

    /**
     * The sync variants return the result directly. The others return an order number that can
     * later be passed to findResult.
     */
    PrizeResultDTO directPrizeSync(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO);

    /**
     * 随机抽奖(有概率与扣费做抽取会使扣费失败)
     * <pre>
     * 影响：若抽奖会使用本次扣费的积分(假设你消耗了10积分，本次得到20积分)
     * </pre>
     * @param prizeRequestDTO 抽奖所需要参数详情
     * @return 单号
     */
    String randomPrize(PrizeRequestDTO prizeRequestDTO);

    String randomPrize(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO);

    /**
     * 随机抽奖-同步
     * <pre>
     * 影响：若抽奖会使用本次扣费的积分(假设你消耗了10积分，本次得到20积分)
     * </pre>
     * @param prizeRequestDTO 抽奖所需要参数详情
     * @return 单号:订单号
     */
    PrizeResultDTO randomPrizeSync(PrizeRequestDTO prizeRequestDTO);

    PrizeResultDTO randomPrizeSync(ApiContext apiContext, PrizeRequestDTO prizeRequestDTO);

    /**
     * 查询抽奖结果
     * @param orderNo 抽奖单号
     * @return PrizeResultDTO
     */
    PrizeResultDTO findResult(String orderNo);
}
