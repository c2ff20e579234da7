/*
 * Exposes check-in as web endpoints. Each handler fetches the activity configuration from the
 * subclass through getConfig(), passes it with the request's ApiContext to the injected
 * CheckInApi, and returns the result unchanged, so subclasses only supply the configuration.
 */
package cn.zalroren.activity.sdk.component.checkin;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInForm;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInRecordVO;
import cn.zalroren.activity.sdk.utils.AssertUtils;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

public abstract class DefaultCheckInController {
    private static final Logger log = LoggerFactory.getLogger(DefaultCheckInController.class);

    @Autowired
    CheckInApi checkInApi;

    /**
     * Called afresh on every request rather than cached, so a subclass may return a different
     * configuration each time.
     */
    protected abstract CheckInForm getConfig();

    /**
     * 查询当前签到日历
     */
    @GetMapping
    public CheckInRecordVO query(ApiContext context) {
        return checkInApi.query(context, getConfig());
    }

    /**
     * 查询某个时间段的签到日历
     */
    @GetMapping
    public CheckInRecordVO queryByTime(ApiContext context, @RequestParam Date start, @RequestParam Date end) {
        // Both range bounds go through AssertUtils checks before the service is called, so
        // queryByTime is reached only after these checks pass.
        AssertUtils.isNull(start, "start is null");
        AssertUtils.isNull(end, "end is null");
        return checkInApi.queryByTime(context, getConfig(), start, end);
    }

    /**
     * 签到
     */
    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public List<PrizeResultDTO> checkin(ApiContext context, @RequestParam(required = false) Date time) {
        // time is optional here, so doCheckIn receives null when the request omits it and must
        // handle that case itself.
        return checkInApi.doCheckIn(context, getConfig(), time);
    }

}
