/*
 * Prize for a range of places with both ends included, so start 1 and end 3 covers the top three.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;

import lombok.Data;

/**
 * 名次区间的奖励
 */
@Data
public class RankPrizeForm {

    /**
     * 开始名次，从1开始，包含
     */
    private Integer start;

    /**
     * 结束名次，包含
     */
    private Integer end;

    private PrizeDTO prize;
}
