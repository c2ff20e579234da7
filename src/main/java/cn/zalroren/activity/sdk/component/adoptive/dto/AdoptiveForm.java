/*
 * Holds the adoption component's configuration form: props, level-up rules, the score cost of one
 * participation, prizes and a rich-text rule description. Each field carries a FormItem describing
 * its label, input type and bounds. Lombok @Data generates the accessors.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.prize.dto.IndexPrizeListDTO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class AdoptiveForm {

    /**
     * Lists start empty, so their getters return an empty list rather than null until set.
     */
    @FormItem(label = "道具配置", type = ItemType.Table, min = "1", max = "5")
    private List<PropDTO> props = new ArrayList<>();

    @FormItem(label = "升级规则", type = ItemType.Table, min = "1", max = "5")
    private List<LevelDTO> level = new ArrayList<>();

    /**
     * Unlike the lists, score and desc have no initial value and read null until configured.
     */
    @FormItem(label = "消耗分数", max = "999999999", min = "1", type = ItemType.digit, tooltip = "参与一次需要的分数", placeholder = "参与一次需要的分数")
    private Long score;

    @FormItem(label = "奖励配置", type = ItemType.Table, min = "2", max = "5")
    private List<IndexPrizeListDTO> prizes = new ArrayList<>();

    @FormItem(label = "规则说明", type = ItemType.RichText)
    public String desc;

}
