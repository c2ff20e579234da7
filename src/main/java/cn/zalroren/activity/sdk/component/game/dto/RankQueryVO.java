/*
 * Holds a leaderboard query result: whether the user placed, the prizes, and the prize
 * distribution type.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

import java.util.List;

@Data
public class RankQueryVO {

    /**
     * 是否上榜
     */
    private Boolean rank;
    /**
     * 排行榜奖励
     */
    private List<RankPrizeForm> prize;
    /**
     * 排行榜奖励分发类型
     */
    private String rankType;
}
