/*
 * Rank list settings: an on switch, the sort direction, how many users get listed, whether prizes
 * open automatically or by hand, and prizes per rank range.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;

import lombok.Data;

import java.util.List;

/**
 * 排行榜配置
 */
@Data
public class RankForm {

    @FormItem(label = "开启排行榜", type = ItemType.Switch)
    private Boolean rank;

    /**
     * The option keys desc and asc are the same as SdkPageQuery.SortType's constant names.
     */
    @FormItem(label = "排行方式", type = ItemType.select, options = "{'desc':'分数从高到低', 'asc':'分数从低到高'}")
    private String rankType;

    @FormItem(label = "上榜人数", type = ItemType.digit, min = "1")
    private Integer rankNum;

    @FormItem(label = "开奖方式", type = ItemType.select, options = "{'auto':'自动开奖', 'manual':'人工开奖'}")
    private String openType;

    @FormItem(label = "排行榜奖励", type = ItemType.Table, required = false)
    private List<RankPrizeForm> prize;
}
