/*
 * Carries one user's adoption state back to the caller: the props collected, selection and
 * completion flags, score and level, today's used score, the score needed and the score history.
 * Lombok @Data supplies the accessors.
 */
package cn.zalroren.activity.sdk.component.adoptive.dto;

import lombok.Data;

import java.util.List;

/**
 * selected and done are primitives and read false when never set, while the Long and Integer
 * fields read null.
 */
@Data
public class AdoptiveQueryVO {

    /**
     * id
     */
    private Long id;

    /**
     * 收养到的道具
     */
    private List<PropDTO> props;

    /**
     * true-挑选过，false-未挑选过
     */
    private boolean selected;


    /**
     * 是否全部完成,true：完成，false-未完成
     */
    private boolean done;

    /**
     * 当前分数
     */
    private Long score;

    /**
     * 小鸡的当前等级
     */
    private Integer level;

    /**
     * 今天已经用过的分数
     */
    private Long usedScore;

    /**
     * 需要无限制分数
     */
    private Long needScore;

    /**
     * 分数记录
     */
    private List<ScoreRecordDTO> records;
}
