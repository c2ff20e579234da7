package cn.zalroren.activity.sdk.component.answer.dto;

import lombok.Data;

/**
 * 提交答案结果
 */
@Data
public class SubmitResult {

    /**
     * 是否答对
     */
    private Boolean right;

    /**
     * 正确答案
     */
    private String answer;
}
