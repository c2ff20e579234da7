/*
 * Settings for the answer activity; each @FormItem gives a field's label, input type, bounds,
 * hints and whether it may be left empty.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;

import lombok.Data;

import java.util.List;

/**
 * 答题配置
 */
@Data
public class SubjectForm {

    @FormItem(label = "参与次数", type = ItemType.NumberLimit, required = false, tooltip = "用户可答题多少次，不填为无限制",
            placeholder = "用户可答题多少次，不填为无限制")
    private LimitDTO joinLimit;

    @FormItem(label = "免费次数", type = ItemType.NumberLimit, required = false, tooltip = "用户可免费答题多少次，不扣积分",
            placeholder = "用户可免费答题多少次，不扣积分")
    private LimitDTO freeLimit;

    @FormItem(label = "消耗积分", type = ItemType.digit, required = false, max = "999999999", min = "0",
            placeholder = "用户答题时扣多少积分")
    private Long credits;

    /**
     * Because the field is named isRandom, Lombok's accessors are getIsRandom and setIsRandom.
     */
    @FormItem(label = "随机出题", type = ItemType.Switch, required = false)
    private Boolean isRandom;

    /**
     * Must be at least 1, and the tooltip says an empty value uses all questions.
     * AnswerControllerTest sets 2 out of 3, and start then returns questions 1 and 2.
     */
    @FormItem(label = "出题数量", type = ItemType.digit, required = false, min = "1", tooltip = "不填为全部题目")
    private Integer num;

    /**
     * The only item in this form without required = false.
     */
    @FormItem(label = "题目配置", type = ItemType.Table)
    private List<QuestionDTO> questions;

    @FormItem(label = "规则说明", type = ItemType.RichText, required = false)
    private String desc;
}
