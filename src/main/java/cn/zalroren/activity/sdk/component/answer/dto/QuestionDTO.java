/*
 * A question with id, text, options and correct answer; AnswerControllerTest expects start to hand
 * these out with the answer set to null.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import lombok.Data;

import java.util.List;

/**
 * 题目
 */
@Data
public class QuestionDTO {

    private Long id;

    /**
     * 题干
     */
    private String title;

    /**
     * 选项
     */
    private List<String> options;

    /**
     * 正确答案
     */
    private String answer;
}
