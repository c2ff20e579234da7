/*
 * Configuration form for card collecting, declared through FormItem annotations that set each
 * field's label, input type, bounds and hints, with accessors generated by Lombok.
 */
package cn.zalroren.activity.sdk.component.collect.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CollectForm {

    /**
     * 参与限制
     */
    @FormItem(label = "参与次数", type = ItemType.NumberLimit, tooltip = "用户可参与多少次，不填为无限制", placeholder = "用户可参与多少次，不填为无限制")
    private LimitDTO joinLimit;

    /**
     * The bounds are passed to the annotation as strings, from 0 to 999999999 credits taken per
     * join.
     */
    @FormItem(label = "消耗积分", type = ItemType.digit, required = false, max = "999999999", min = "0", placeholder = "用户参与时扣多少积分")
    private Long credits;

    @FormItem(label = "免费次数", type = ItemType.NumberLimit, required = false, tooltip = "用户可免费参与多少次，不扣积分", placeholder = "用户可免费参与多少次，不扣积分")
    private LimitDTO freeLimit;

    /**
     * Starts as an empty list rather than null, and the table is bounded to between 2 and 5 card
     * rows.
     */
    @FormItem(label = "卡片配置", type = ItemType.Table, min = "2", max = "5")
    private List<CardDTO> cards = new ArrayList<>();

    @FormItem(label = "集卡奖励", type = ItemType.PrizeList)
    private List<PrizeDTO> collectPrizes;

    @FormItem(label = "规则说明", type = ItemType.RichText)
    public String desc;
}
