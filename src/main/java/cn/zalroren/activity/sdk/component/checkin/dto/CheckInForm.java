/*
 * Holds the configuration of one check-in activity, with every field tagged by FormItem with a
 * label and input type: the calendar span, streak or cumulative counting, whether missed days may
 * be made up, per-day prizes, prizes by check-in count (min 1, max 30) and rule text. Lombok
 * generates the accessors.
 */
package cn.zalroren.activity.sdk.component.checkin.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.prize.dto.IndexPrizeListDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * reissue starts as false and indexPrizes as an empty list, so neither is null on a fresh
 * instance; the other fields start null.
 */
@Data
public class CheckInForm {

    /**
     * 签到天数
     */
    @FormItem(label = "签到天数", type = ItemType.select, options = "{'week':'签到组件', 'month':'日历签到'}")
    private String days;

    /**
     * 签到类型
     */
    @FormItem(label = "签到类型", type = ItemType.select, options = "{'Uninterrupted':'连续签到', 'Accumulative':'累计签到'}")
    private String checkInType;

    /**
     * 能否补签
     */
    @FormItem(label = "能否补签", type = ItemType.Switch)
    private Boolean reissue = false;

    /**
     * 签到奖励
     */
    @FormItem(label = "签到奖励", type = ItemType.PrizeList)
    private List<PrizeDTO> prizes;

    /**
     * 签到次数奖励
     */
    @FormItem(label = "签到次数奖励", type = ItemType.Table, min = "1", max = "30")
    private List<IndexPrizeListDTO> indexPrizes = new ArrayList<>();

    /**
     * 规则说明
     */
    @FormItem(label = "规则说明", type = ItemType.RichText)
    private String desc;

    /**
     * Constant names equal the option keys of checkInType, so the stored string can be compared
     * with a Type name.
     */
    public enum Type {
        /**
         * 连续签到
         */
        Uninterrupted,
        /**
         * 累计签到
         */
        Accumulative,
    }

    /**
     * week and month equal the option keys of days; dateRange has no option in that select.
     */
    public enum DayType {
        /**
         * 周
         */
        week,
        /**
         * 月
         */
        month,
        /**
         * 自定义区间
         */
        dateRange,
    }
}
