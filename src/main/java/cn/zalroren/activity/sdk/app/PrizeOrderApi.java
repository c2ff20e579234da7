/*
 * Request-side interface that looks up prize orders by order number, either one at a time or as a
 * batch returned in a map.
 */
package cn.zalroren.activity.sdk.app;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.app.dto.PrizeOrderDTO;

import java.util.List;
import java.util.Map;

public interface PrizeOrderApi extends ReqApi {

    /**
     * 根据订单获取信息
     * @param orderNo
     * @return
     */
    PrizeOrderDTO findByOrderNo(String orderNo);

    /**
     * 根据订单获取信息
     * @param orderNo
     * @return
     */
    Map<String, PrizeOrderDTO> findByOrderNo(List<String> orderNo);
}
