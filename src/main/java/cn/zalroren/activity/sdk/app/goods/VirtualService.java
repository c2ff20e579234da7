package cn.zalroren.activity.sdk.app.goods;

import cn.zalroren.activity.sdk.app.goods.dto.VirtualRefundRequest;
import cn.zalroren.activity.sdk.app.goods.dto.VirtualRequest;
import cn.zalroren.activity.sdk.app.goods.dto.VirtualResponse;

/**
 * 虚拟商品服务
 *
 */
public interface VirtualService {

    /**
     * 1.1下订单：从供货商方获取商品
     * @param request
     * @return
     */
    VirtualResponse takeOrder(VirtualRequest request);

    /**
     * 1.2订单退款：可调用退款来取消商品订单
     * @param request
     */
    void refund(VirtualRefundRequest request);
}
