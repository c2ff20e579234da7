package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

/**
 * 升级规则
 */
@Data
public class LevelDTO {

    /**
     * 等级
     */
    private Integer level;

    /**
     * 达到该等级需要的分数
     */
    private Long score;
}
