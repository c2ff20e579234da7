/*
 * Prize configuration whose type holds a Type constant's name as a string, such as "Phone";
 * getNonePrize builds the no-win entry.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import lombok.Data;

/**
 * 奖品配置
 */
@Data
public class PrizeDTO {

    private String id;

    /**
     * 奖品名称
     */
    private String name;

    /**
     * 奖品类型 @see Type
     */
    private String type;

    /**
     * 谢谢参与
     */
    public static PrizeDTO getNonePrize() {
        // Returns a new object on each call, with no id set.
        PrizeDTO prize = new PrizeDTO();
        prize.setName("谢谢参与");
        prize.setType(Type.None.name());
        return prize;
    }

    public enum Type {
        /**
         * 谢谢参与
         */
        None,
        /**
         * 充值
         */
        Charge,
        /**
         * 话费
         */
        Phone,
        /**
         * 油卡
         */
        Gas
    }
}
