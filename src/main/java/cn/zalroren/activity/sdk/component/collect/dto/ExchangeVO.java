/*
 * Empty Lombok data class with no fields or state to carry.
 */
package cn.zalroren.activity.sdk.component.collect.dto;

import lombok.Data;

@Data
public class ExchangeVO {
}
