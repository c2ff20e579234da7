package cn.zalroren.activity.sdk.component.share.dto;

import lombok.Data;

import java.util.Date;

/**
 * 邀请的用户
 */
@Data
public class ShareDTO {

    /**
     * 被邀请的用户
     */
    private Long userId;

    /**
     * 首次访问时间
     */
    private Date time;
}
