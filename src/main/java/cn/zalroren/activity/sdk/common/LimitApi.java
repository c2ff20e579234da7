package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;

import java.util.Date;

/**
 * 限制接口
 *
 */
public interface LimitApi extends ReqApi {

    /**
     * 获取最后可用限制
     * @param limit
     * @return
     */
    Long getLastLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 使用限制
     * @param limit
     */
    void useLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 使用限制，忽略已用完
     * @param limit
     */
    boolean useLimitIgnore(ApiContext ctx, LimitDTO limit);

    /**
     * 发放限制
     * @param limit
     */
    boolean giveLimit(ApiContext ctx, LimitDTO limit, String desc, Long amount);

    /**
     * 退款限制
     * @param limit
     */
    void refundLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 退款限制
     * @param limit
     */
    void refundLimit(ApiContext ctx, LimitDTO limit, String updateKey);

    /**
     * 根据类型获取键
     * @param type
     * @return
     */
    String getTypeKey(String type);

    /**
     * 根据类型获取键
     * @param type
     * @param date
     * @return
     */
    String getTypeKey(String type, Date date);

    /**
     * 获取参与限制
     * @param limit
     * @return
     */
    @Deprecated
    Long getJoinLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 使用参与限制
     * @param limit
     */
    @Deprecated
    void useJoinLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 退款参与限制
     * @param limit
     */
    @Deprecated
    void refundJoinLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 获取免费次数限制
     * @param limit
     * @return
     */
    @Deprecated
    Long getFreeLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 使用免费次数限制
     * @param limit
     */
    @Deprecated
    boolean useFreeLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 退款免费次数限制
     * @param limit
     */
    @Deprecated
    void refundFreeLimit(ApiContext ctx, LimitDTO limit);

    /**
     * 获取奖品用户限制
     * @param prizeId
     * @return
     */
    Long getPrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

    /**
     * 使用奖品用户限制
     * @param prizeId
     * @return
     */
    void usePrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

    /**
     * 退款奖品用户限制
     * @param prizeId
     * @return
     */
    void refundPrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

    /**
     * 获取奖品总记录限制
     * @param prizeId
     * @return
     */
    Long getPrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

    /**
     * 使用奖品总记录限制
     * @param prizeId
     * @return
     */
    void usePrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

    /**
     * 退款奖品总记录限制
     * @param prizeId
     * @return
     */
    void refundPrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO);

}
