/*
 * Carries a game id with the user's remaining plays, remaining free plays and remaining credits,
 * the credits held as a String.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

@Data
public class StartVO {

    /**
     * 游戏id
     */
    private Long id;

    /**
     * 剩余次数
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
