/*
 * Configurable share settings, each field marked as a form item and none of them required, so any
 * may be null. Title, subtitle and image are copied into ShareVO by the controller's get endpoint,
 * while sharePrizes is handed to the prize draw when an invitation is recorded as first.
 */
package cn.zalroren.activity.sdk.component.share.dto;

import cn.zalroren.activity.sdk.annotation.form.FormItem;
import cn.zalroren.activity.sdk.annotation.form.ItemType;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import lombok.Data;

import java.util.List;

@Data
public class ShareForm {
    /**
     * 分享标题
     */
    @FormItem(label = "分享标题", type = ItemType.text, required = false)
    private String shareTitle;
    /**
     * 分享描述
     */
    @FormItem(label = "分享描述", type = ItemType.text, required = false)
    private String shareSubTitle;

    /**
     * 分享图片
     */
    @FormItem(label = "分享图片", type = ItemType.Image, required = false)
    private String shareImage;
    /**
     * 分享获得的奖励
     */
    @FormItem(label = "助力奖励", type = ItemType.PrizeList, required = false)
    private List<PrizeDTO> sharePrizes;
}
