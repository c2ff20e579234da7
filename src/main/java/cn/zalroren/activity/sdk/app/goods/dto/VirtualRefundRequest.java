package cn.zalroren.activity.sdk.app.goods.dto;

import lombok.Data;

/**
 * 虚拟商品退款请求号
 *
 */
@Data
public class VirtualRefundRequest {

    /**获取商品返回的orderNo；二选一*/
    private String orderNo;
    /**获取商品时传入的合作方订单号，二选一；优先使用orderNo，未返回时用此项*/
    private String partnerOrderNo;
}
