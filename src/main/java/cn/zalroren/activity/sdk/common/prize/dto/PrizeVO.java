/*
 * User-facing copy of a prize. The single overload copies id, name and type from a PrizeDTO, and
 * the list overload maps each element through it into a new list.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import lombok.Data;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 用户看到的奖品
 */
@Data
public class PrizeVO {

    private String id;

    private String name;

    private String type;

    public static PrizeVO convert(PrizeDTO prize) {
        PrizeVO vo = new PrizeVO();
        vo.setId(prize.getId());
        vo.setName(prize.getName());
        vo.setType(prize.getType());
        return vo;
    }

    public static List<PrizeVO> convert(List<PrizeDTO> prizes) {
        if (prizes == null) {
            // A null list gives null, not an empty list.
            return null;
        }
        return prizes.stream().map(PrizeVO::convert).collect(Collectors.toList());
    }
}
