/*
 * Declares the share operations the controller relies on: building share links for a path,
 * recording a visit by share ID and reporting whether it was the first, listing invitation records
 * and reading the invitation result.
 */
package cn.zalroren.activity.sdk.component.share;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.component.share.dto.InvitationDTO;
import cn.zalroren.activity.sdk.component.share.dto.ShareDTO;

import java.util.List;

public interface ShareApi extends ReqApi {
    /**
     * 获取分享id
     */
    Long getShareId(ApiContext ctx);

    /**
     * 获取分享链接url
     */
    String getShareUrl(ApiContext ctx, String path);

    /**
     * 获取分享链接url
     */
    String getShareUrl(ApiContext ctx, String path, String extra);

    /**
     * 添加邀请记录
     */
    InvitationDTO addInvitationRecord(ApiContext ctx, Long shareId);

    /**
     * 查询邀请记录
     */
    List<ShareDTO> findInvitationRecord(ApiContext ctx);

    /**
     * 获取邀请结果
     */
    boolean getInvitationResult(ApiContext ctx);

    String getPreviewUrl(ApiContext ctx, String path);
}
