package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

/**
 * 挑选结果
 */
@Data
public class GetResultVO {

    /**
     * 收养id
     */
    private Long id;

    /**
     * 挑选的道具
     */
    private PropDTO prop;
}
