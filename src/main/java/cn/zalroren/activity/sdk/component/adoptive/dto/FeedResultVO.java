/*
 * Result of one feed: the prize won, which is null when the prizes have run out, and any surplus
 * score.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import lombok.Data;

@Data
public class FeedResultVO {

    /**
     * 奖品，空-奖品被领空
     */
    private PrizeResultDTO prize;

    /**
     * 多余的分数
     */
    private Long gift;

}
