package cn.zalroren.activity.sdk.app.credits;

import cn.zalroren.activity.sdk.app.credits.dto.CreditsRefundRequest;
import cn.zalroren.activity.sdk.app.credits.dto.CreditsRequest;
import cn.zalroren.activity.sdk.app.credits.dto.CreditsResponse;

/**
 * 积分服务接口
 */
public interface CreditsService {

    /**
     * 扣除用户积分
     *
     * @param reqParam 参数
     * @return
     */
    CreditsResponse subCredits(CreditsRequest reqParam);

    /**
     * 增加用户积分
     *
     * @param reqParam 参数
     * @return
     */
    CreditsResponse addCredits(CreditsRequest reqParam);

    /**
     * 积分审核结果通知
     */
    boolean notifyResult(CreditsRefundRequest respParam);

}
