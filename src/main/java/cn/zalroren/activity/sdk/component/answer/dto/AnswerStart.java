/*
 * Start settings for an answer session: join and free limits, credits per paid start, a random
 * switch, the question count and the questions.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import cn.zalroren.activity.sdk.common.dto.LimitDTO;

import lombok.Data;

import java.util.List;

/**
 * 开始答题请求
 */
@Data
public class AnswerStart {

    private LimitDTO joinLimit;

    private LimitDTO freeLimit;

    private Long credits;

    /**
     * 是否随机出题
     */
    private Boolean random;

    /**
     * 出题数量
     */
    private Integer num;

    private List<QuestionDTO> questions;
}
