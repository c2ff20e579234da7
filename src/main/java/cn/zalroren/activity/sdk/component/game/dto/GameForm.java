/*
 * Settings for the game activity: play and free limits, credits per start, a minimum score for a
 * prize, the prizes and the rules, each field described by @FormItem.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;

import lombok.Data;

import java.util.List;

/**
 * 游戏配置
 */
@Data
public class GameForm {

    @FormItem(label = "游戏次数", type = ItemType.NumberLimit, required = false, tooltip = "用户可玩多少次，不填为无限制",
            placeholder = "用户可玩多少次，不填为无限制")
    private LimitDTO joinLimit;

    @FormItem(label = "免费次数", type = ItemType.NumberLimit, required = false, tooltip = "用户可免费玩多少次，不扣积分",
            placeholder = "用户可免费玩多少次，不扣积分")
    private LimitDTO freeLimit;

    @FormItem(label = "消耗积分", type = ItemType.digit, required = false, max = "999999999", min = "0",
            placeholder = "用户开始游戏时扣多少积分")
    private Long credits;

    /**
     * Per the tooltip, scores below this get no prize; 0 is the lowest value allowed.
     */
    @FormItem(label = "最低分数", type = ItemType.digit, required = false, min = "0", tooltip = "低于该分数不发奖")
    private Long minScore;

    /**
     * The field is named pries, so Lombok's accessors are getPries and setPries.
     */
    @FormItem(label = "奖品配置", type = ItemType.PrizeList)
    private List<PrizeDTO> pries;

    @FormItem(label = "活动规则", type = ItemType.RichText, required = false)
    private String desc;
}
