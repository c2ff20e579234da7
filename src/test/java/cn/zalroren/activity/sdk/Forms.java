/*
 * Shared test builders for form pieces: a Forever-type limit, and a prize whose name equals its
 * id.
 */
package cn.zalroren.activity.sdk;

import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;

/**
 * Pieces of the forms that the tests' activities return.
 */
public final class Forms {

    public static LimitDTO limit(String fieldId, long count) {
        LimitDTO limit = new LimitDTO();
        limit.setFieldId(fieldId);
        limit.setLimit(count);
        // Uses the Forever type, whose key LimitDTOTest shows has no date suffix.
        limit.setType(LimitDTO.Type.Forever.name());
        return limit;
    }

    public static PrizeDTO prize(String id, PrizeDTO.Type type) {
        PrizeDTO prize = new PrizeDTO();
        prize.setId(id);
        prize.setName(id);
        prize.setType(type.name());
        return prize;
    }
}
