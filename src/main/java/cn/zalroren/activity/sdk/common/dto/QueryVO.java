package cn.zalroren.activity.sdk.common.dto;

import cn.zalroren.activity.sdk.common.prize.dto.PrizeVO;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 活动首页查询结果
 */
@Data
public class QueryVO {

    /**
     * 用户积分
     */
    private String userCredits;

    /**
     * 积分单位
     */
    private String creditsUnit;

    /**
     * 参与一次消耗的积分
     */
    private Long credits;

    /**
     * 活动开始时间
     */
    private Date startTime;

    /**
     * 活动结束时间
     */
    private Date endTime;

    /**
     * 活动规则
     */
    private String desc;

    /**
     * 剩余免费次数
     */
    private Long lastFreeNumber;

    /**
     * 剩余参与次数
     */
    private Long lastJoinNumber;

    /**
     * 奖品
     */
    private List<PrizeVO> prizes;
}
