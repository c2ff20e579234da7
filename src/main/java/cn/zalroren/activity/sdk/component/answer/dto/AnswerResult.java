/*
 * Tally for one exam: its id, how many questions it held and how many were answered right.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import lombok.Data;

/**
 * 答题结果
 */
@Data
public class AnswerResult {

    private Long examId;

    /**
     * 题目数
     */
    private Integer total;

    /**
     * 答对数
     */
    private Integer right;
}
