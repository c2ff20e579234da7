package cn.zalroren.activity.sdk.component.collect.dto;

import lombok.Data;

/**
 * 集卡结果
 */
@Data
public class CollectVO {

    /**
     * 本次获得的卡片
     */
    private CardVO card;
}
