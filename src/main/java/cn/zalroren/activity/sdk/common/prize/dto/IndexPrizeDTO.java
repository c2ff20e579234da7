/*
 * Pairs a prize with an Integer index; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import lombok.Data;

@Data
public class IndexPrizeDTO {

  private Integer index;
  private PrizeDTO prize;

}
