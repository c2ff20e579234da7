/*
 * A configured card, known by its id and name.
 */
package cn.zalroren.activity.sdk.component.collect.dto;

import lombok.Data;

/**
 * 卡片配置
 */
@Data
public class CardDTO {

    private Long id;

    /**
     * 卡片名称
     */
    private String name;
}
