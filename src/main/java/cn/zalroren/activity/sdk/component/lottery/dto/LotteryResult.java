/*
 * Draw result holding the inherited prize fields plus the user's remaining plays, free plays and
 * credits. Equality includes the superclass fields.
 */
package cn.zalroren.activity.sdk.component.lottery.dto;

import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LotteryResult extends PrizeResultDTO {

    /**
     * 剩余抽奖次数
     */
    private Long lastJoinNumber;
    /**
     * 剩余免费次数
     */
    private Long lastFreeNumber;

    /**
     * 用户剩余积分
     */
    private String userCredits;

}
