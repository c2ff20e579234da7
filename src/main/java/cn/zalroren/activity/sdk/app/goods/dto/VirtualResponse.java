/*
 * Holds a goods-order result. Success means the success string equals "ok" in any letter case, and
 * a failure without errMsg gets a fixed message.
 */
package cn.zalroren.activity.sdk.app.goods.dto;

import cn.zalroren.activity.sdk.utils.StringUtils;

import lombok.Data;

/**
 * 虚拟商品返回
 *
 */
@Data
public class VirtualResponse {

    /**取商品是否成功*/
    private String success;
    /**请求中的合作方订单号*/
    private String partnerOrderNo;
    /**错误消息；如果success为ok则不响应此值*/
    private String errMsg;

    public boolean isSuccess() {
        return "ok".equalsIgnoreCase(success);
    }

    public String getErrMsg() {
        // On success, errMsg is returned unchanged, whatever it holds.
        if (isSuccess() || !StringUtils.isEmpty(errMsg)) {
            return errMsg;
        }
        return "接口返回错误";
    }
}
