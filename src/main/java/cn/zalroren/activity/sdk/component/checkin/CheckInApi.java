/*
 * Declares the check-in operations of the request API: reading a user's check-in calendar, either
 * current or for a start–end span, and checking in at a given time, which returns the prizes
 * granted, each driven by the caller's ApiContext and the activity's CheckInForm.
 */
package cn.zalroren.activity.sdk.component.checkin;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInForm;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInRecordVO;

import java.util.Date;
import java.util.List;

public interface CheckInApi extends ReqApi {
    /**
     * 查询签到日历
     *
     * @return 签到日历
     */
    CheckInRecordVO query(ApiContext context, CheckInForm config);

    /**
     * 查询签到日历
     *
     * @return 签到日历
     */
    CheckInRecordVO queryByTime(ApiContext context, CheckInForm config, Date start, Date end);

    /**
     * 签到
     *
     * @return 奖品
     */
    List<PrizeResultDTO> doCheckIn(ApiContext context, CheckInForm config, Date time);
}
