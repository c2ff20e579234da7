/*
 * Outcome of recording an invitation, returned by addInvitationRecord.
 */
package cn.zalroren.activity.sdk.component.share.dto;

import lombok.Data;

import java.util.Date;

/**
 * 分享邀请
 */
@Data
public class InvitationDTO {
    /**
     * Checked by index; the sharer is rewarded only when true.
     */
    private boolean first;
    /**
     * Becomes the context user ID for the prize draw.
     */
    private Long shareUserId;
    private Long userId;
    private Date firstTime;
    private Boolean newUser;
    private String taskId;
}
