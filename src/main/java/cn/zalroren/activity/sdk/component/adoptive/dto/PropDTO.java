/*
 * A prop that a user can pick; the equals from @Data compares both id and name.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

/**
 * 道具
 */
@Data
public class PropDTO {

    private Long id;

    /**
     * 道具名称
     */
    private String name;
}
