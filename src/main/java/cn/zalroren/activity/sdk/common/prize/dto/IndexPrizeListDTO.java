/*
 * A list of prizes filed under an integer index; the adoptive test keys them by level.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import lombok.Data;

import java.util.List;

/**
 * 序号对应的一组奖品
 */
@Data
public class IndexPrizeListDTO {

  private Integer index;
  private List<PrizeDTO> prizes;

}
