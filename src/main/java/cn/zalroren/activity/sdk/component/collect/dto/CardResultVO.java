/*
 * Query response extended with the card list and a done flag; Lombok equality includes inherited
 * fields.
 */
package cn.zalroren.activity.sdk.component.collect.dto;

import cn.zalroren.activity.sdk.common.dto.QueryVO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CardResultVO extends QueryVO {

    private List<CardVO> cards;
    private Boolean done;

}
