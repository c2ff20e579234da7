/*
 * Request to award rank prizes, carrying a sort direction string and the prizes for each rank
 * range.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

import java.util.List;

/**
 * 排行榜开奖请求
 */
@Data
public class RankLotteryRequest {

    private String rankType;

    private List<RankPrizeForm> rankPrize;
}
