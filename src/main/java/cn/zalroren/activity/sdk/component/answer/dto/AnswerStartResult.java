package cn.zalroren.activity.sdk.component.answer.dto;

import cn.zalroren.activity.sdk.common.dto.ResultVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 开始答题结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AnswerStartResult extends ResultVO {

    /**
     * 考试ID
     */
    private Long examId;

    /**
     * 题目，不含答案
     */
    private List<QuestionDTO> questions;
}
