/*
 * Carries one prize request, with Lombok @Data generating accessors; the hand-written getters for
 * subCredits and prizeType replace the generated ones, so callers read "0" for blank credits and a
 * type derived from prize rather than the stored field.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.utils.StringUtils;
import lombok.Data;

import java.util.List;

@Data
public class PrizeRequestDTO {
    private String prizeType;
    private String prizeStrategy;
    // 如果prizeStrategy非Between区间，则第一个为活动属性
    private PrizeDTO prize;
    // 如果prizeStrategy为Between区间，则所有为活动属性，prize以及prizes不可同时存在
    private List<PrizeDTO> prizes;
    private LimitDTO userWinLimit;
    private String subCredits;
    private String orderDesc;
    private Long sourceId;

    /**
     * A null or empty subCredits is reported as "0"; any other string is returned unchanged.
     */
    public String getSubCredits() {
        if (StringUtils.isEmpty(subCredits)) {
            return "0";
        }
        return subCredits;
    }

    /**
     * The prizeType field is never read here: a null prize gives null, Phone or Gas give Charge,
     * and any other type goes through Type.valueOf, which throws for a name not in Type or a null
     * type.
     */
    public String getPrizeType() {
        if (prize == null) {
            return null;
        }
        if (isChargePrize()) {
            return PrizeDTO.Type.Charge.name();
        } else {
            return PrizeDTO.Type.valueOf(prize.getType()).name();
        }
    }

    /**
     * Needs a non-null prize; getPrizeType checks that before calling.
     */
    public boolean isChargePrize() {
        return (PrizeDTO.Type.Phone.name().equals(prize.getType()) ||
                PrizeDTO.Type.Gas.name().equals(prize.getType()));
    }
}
