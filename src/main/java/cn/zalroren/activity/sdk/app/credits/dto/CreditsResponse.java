/*
 * Credit-call response whose own getters interpret the raw strings; success counts only when its
 * text equals ok, ignoring case.
 */
package cn.zalroren.activity.sdk.app.credits.dto;

import cn.zalroren.activity.sdk.utils.NumberUtils;
import cn.zalroren.activity.sdk.utils.StringUtils;
import lombok.Data;

/**
 * 接口返回实体
 */
@Data
public class CreditsResponse {

    private String success;
    private String err_msg;
    private String credits;
    private String biz_order_no;

    public boolean isSuccess() {
        return "ok".equalsIgnoreCase(success);
    }

    public String getErr_msg() {
        // A failed response with an empty message gets a fixed fallback text instead.
        if (!isSuccess() && StringUtils.isEmpty(err_msg)) {
            return "接口返回错误";
        }
        return this.err_msg;
    }

    public String getCredits() {
        return NumberUtils.toPlainString(this.credits);
    }

}
