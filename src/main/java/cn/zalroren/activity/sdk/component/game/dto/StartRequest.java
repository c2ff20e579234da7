/*
 * Carries the inputs for starting a game: the credits bet, a remark, join and free-start limits,
 * and a free-form extra string.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import lombok.Data;

/**
 * All fields are reference types, so any of them may be null when left unset.
 */
@Data
public class StartRequest {
    /**
     * 下注积分
     */
    private Long credits;
    /**
     * 备注
     */
    private String remark;
    /**
     * 活动参加限制
     */
    private LimitDTO joinLimit;
    /**
     * 免费开启参加限制
     */
    private LimitDTO freeLimit;
    /**
     * 扩展信息
     */
    private String extra;
}
