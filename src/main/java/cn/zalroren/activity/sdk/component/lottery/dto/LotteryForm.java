/*
 * Lottery settings edited through a form, with one FormItem per field: a play limit, a credit
 * cost, free plays, the prize list and rule text. Controllers pass an instance to every LotteryApi
 * call.
 */
package cn.zalroren.activity.sdk.component.lottery.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;

import lombok.Data;

import java.util.List;

@Data
public class LotteryForm {

    /**
     * 活动次数
     */
    @FormItem(label = "抽奖次数", type = ItemType.NumberLimit, required = false,tooltip = "用户可抽奖多少次，不填为无限制",
            placeholder = "用户可抽奖多少次，不填为无限制")
    private LimitDTO joinLimit;

    /**
     * 消耗积分
     */
    @FormItem(label = "消耗积分", type = ItemType.digit, max = "999999999", min = "0",
            tooltip = "用户抽奖时需要扣多少积分，不填不扣积分", placeholder = "用户抽奖时需要扣多少积分，不填不扣积分",required = false)
    private Long credits;

    /**
     * 免费次数
     */
    @FormItem(label = "免费次数", type = ItemType.NumberLimit, tooltip = "用户可免费抽奖多少次，不扣积分",
        placeholder = "用户可免费抽奖多少次，不扣积分",required = false)
    private LimitDTO freeLimit;

    /**
     * The only field not marked required = false.
     */
    @FormItem(label = "奖品配置", type = ItemType.PrizeList)
    private List<PrizeDTO> prizes;

    @FormItem(label = "活动规则", type = ItemType.RichText,required = false)
    private String desc;
}
