package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

/**
 * 提交游戏结果参数
 */
@Data
public class SubmitParams {

    /**
     * 游戏id
     */
    private Long id;

    /**
     * 分数
     */
    private Long score;
}
