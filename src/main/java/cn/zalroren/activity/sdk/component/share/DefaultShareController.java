/*
 * Serves a share feature over web endpoints: get returns the configured title, subtitle and image
 * with a generated link, index records a visit through a share link and then redirects, and record
 * lists invitation records. Subclasses supply the ShareForm, ShareApi handles links and records,
 * and a first invitation starts a background prize draw for the sharer.
 */
package cn.zalroren.activity.sdk.component.share;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.ThreadPoolApi;
import cn.zalroren.activity.sdk.common.prize.PrizeStrategyApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.component.share.dto.InvitationDTO;
import cn.zalroren.activity.sdk.component.share.dto.ShareDTO;
import cn.zalroren.activity.sdk.component.share.dto.ShareForm;
import cn.zalroren.activity.sdk.component.share.dto.ShareVO;
import cn.zalroren.activity.sdk.utils.AssertUtils;

import java.net.URI;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public abstract class DefaultShareController {
    private static final Logger log = LoggerFactory.getLogger(DefaultShareController.class);
    @Autowired
    private ShareApi shareApi;
    @Autowired
    private ThreadPoolApi threadPoolApi;
    @Autowired
    private PrizeStrategyApi prizeStrategyApi;

    /**
     * Called on every request, so get and the prize task each read whatever form the subclass
     * returns at that moment.
     */
    protected abstract ShareForm getForm();

    @GetMapping
    public ShareVO get(ApiContext ctx) {
        // 分享链接
        String url = shareApi.getShareUrl(ctx, "index");
        // Title, subtitle and image are copied from the form unchanged; only the link is
        // generated, by ShareApi for the path "index", the same path the index endpoint is mapped
        // to.
        ShareVO vo = new ShareVO();
        vo.setShareTitle(this.getForm().getShareTitle());
        vo.setShareSubTitle(this.getForm().getShareSubTitle());
        vo.setShareImage(this.getForm().getShareImage());
        vo.setShareUrl(url);
        return vo;
    }

    @GetMapping("index")
    public void index(ApiContext ctx, @RequestParam Long shareId, @RequestParam String to) throws Exception {
        // 只重定向到本站链接
        URI uri = URI.create(to);
        AssertUtils.isFalse(uri.getScheme() == null && !to.startsWith("//") || ctx.getHttpServletRequest().getServerName().equalsIgnoreCase(uri.getHost()), "跳转链接不合法");
        // 添加邀请记录
        InvitationDTO add = shareApi.addInvitationRecord(ctx, shareId);
        // Only a first recorded invitation triggers a prize, and the draw runs on the thread pool,
        // so the redirect below does not wait for it.
        if (add.isFirst()) {
            threadPoolApi.execute(new Runnable() {
                @Override
                public void run() {
                    // 触发奖励
                    PrizeRequestDTO prizeRequest = new PrizeRequestDTO();
                    prizeRequest.setPrizes(getForm().getSharePrizes());
                    // The prize goes to the sharer, not the visitor, so the context user ID is
                    // switched to the share owner before the draw.
                    ctx.setUserID(add.getShareUserId());
                    prizeStrategyApi.randomPrizeSync(ctx, prizeRequest);
                }
            });
        }
        // 重定向到指定链接
        ctx.getHttpServletResponse().sendRedirect(to);
    }

    @GetMapping
    public List<ShareDTO> record(ApiContext ctx) throws Exception {
        // 获取邀请记录
        return shareApi.findInvitationRecord(ctx);
    }
}
