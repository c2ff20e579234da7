package cn.zalroren.activity.sdk.app.credits.dto;

import lombok.Data;

import java.util.Map;

/**
 * 用于退积分请求参数
 */
@Data
public class CreditsRefundRequest {

    /**
     * 本平台退积分对应的订单号
     */
    private String orderNo;

    /**
     * 原有的上游用户退积分操作的操作单号
     */
    private String partnerOrderNo;

    /**
     * 本平台积分对应的用户id
     */
    private Long userId;

    /**
     * 合作伙伴id
     */
    private String partnerId;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * true为成功，退积分的时候可以为true， 为false时不退积分
     */
    private boolean success;

    /**
     * 原扣除积分
     */
    private String credits;

    /**
     * 提供给各合作方透传参数的行为
     */
    private Map<String, String> bizParams;

}
