/*
 * One day cell of a check-in calendar: its date text, check-in index, whether the user has checked
 * in, and the prize attached.
 */
package cn.zalroren.activity.sdk.component.checkin.dto;

import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import lombok.Data;

@Data
public class CheckInItemVO {
    /**
     * 日期
     */
    private String day;

    /**
     * 签到索引
     */
    private Integer index;
    /**
     * 是否已签到
     */
    private boolean isCheckIn;

    /**
     * 奖励
     */
    private PrizeDTO prize;
}
