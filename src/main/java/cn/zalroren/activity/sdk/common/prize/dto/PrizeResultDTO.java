/*
 * Outcome of awarding a prize: an order number, the prize as the user sees it, and a status string
 * whose two named values are the constants here.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import lombok.Data;

/**
 * 发奖结果
 */
@Data
public class PrizeResultDTO {

    /**
     * 中奖
     */
    public static final String Success = "Success";

    /**
     * 未中奖，谢谢参与
     */
    public static final String Success_Thanks = "Success_Thanks";

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 状态
     */
    private String status;

    private PrizeVO prize;
}
