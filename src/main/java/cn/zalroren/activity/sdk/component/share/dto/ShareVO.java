/*
 * Response body of the controller's get endpoint: three display fields copied from the form plus
 * the generated share link.
 */
package cn.zalroren.activity.sdk.component.share.dto;

import lombok.Data;

@Data
public class ShareVO {
    /* 分享标题 */
    private String shareTitle;
    /* 分享描述 */
    private String shareSubTitle;
    /* 分享图片 */
    private String shareImage;
    /**
     * 分享链接
     */
    private String shareUrl;
}
