/*
 * Holds no fields, so @Data adds only equals, hashCode and toString.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

@Data
public class RestartVO {
}
