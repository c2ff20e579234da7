/*
 * A card as the user holds it, with the number owned.
 */
package cn.zalroren.activity.sdk.component.collect.dto;

import lombok.Data;

/**
 * 用户的卡片
 */
@Data
public class CardVO {

    private Long id;

    private String name;

    /**
     * 持有数量
     */
    private Integer count;
}
