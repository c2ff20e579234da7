/*
 * One score change: where it came from, the amount, and when it happened.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

import java.util.Date;

/**
 * 分数记录
 */
@Data
public class ScoreRecordDTO {

    /**
     * 来源
     */
    private String sourceType;

    private Long score;

    private Date time;
}
