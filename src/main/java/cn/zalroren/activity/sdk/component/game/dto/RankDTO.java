/*
 * One user's score and place in a rank list.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

/**
 * 排行
 */
@Data
public class RankDTO {

    private Long userId;

    private Long score;

    /**
     * 名次
     */
    private Integer rank;
}
