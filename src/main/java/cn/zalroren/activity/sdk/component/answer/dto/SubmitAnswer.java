/*
 * Carries one submitted answer: its exam, its question, the answer given and a questions list.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import lombok.Data;

import java.util.List;

/**
 * 提交答案
 */
@Data
public class SubmitAnswer {

    private Long examId;

    private Long questionId;

    private String answer;

    private List<QuestionDTO> questions;
}
