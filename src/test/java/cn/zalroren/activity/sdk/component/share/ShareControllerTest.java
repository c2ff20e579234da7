/*
 * Tests a share controller through StubPlatform. get returns a share link that carries the
 * sharer's id and a percent-encoded target; index, called for a visiting user, records the visit,
 * can reward the sharer, and redirects. visit follows such a link as a second user would. The
 * tests check the link's fields, the redirect, that a target on another site is refused, the order
 * of invite records, and that a sharer is rewarded only for a user's first invitation and never
 * for visiting their own link.
 */
package cn.zalroren.activity.sdk.component.share;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.component.share.dto.*;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;
import cn.zalroren.activity.stub.StubPrizeStrategyApi;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

import static cn.zalroren.activity.sdk.Forms.prize;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;

class ShareControllerTest {

    @Controller(value = "share", name = "分享")
    static class Share extends DefaultShareController {
        @Override
        protected ShareForm getForm() {
            ShareForm form = new ShareForm();
            form.setShareTitle("t");
            form.setShareSubTitle("s");
            form.setShareImage("i");
            form.setSharePrizes(List.of(prize("coupon", PrizeDTO.Type.Phone)));
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Share.class);
    final Share share = platform.get(Share.class);
    final StubPrizeStrategyApi prizes = platform.get(StubPrizeStrategyApi.class);

    /**
     * Follows the sharer's link, as handed out by get.
     */
    String visit(long userId, long sharerId) throws Exception {
        // The query values come back still percent-encoded, so to is decoded before it is passed
        // to index.
        MultiValueMap<String, String> link = UriComponentsBuilder.fromUriString(platform.call(sharerId, share::get).getShareUrl()).build().getQueryParams();
        return platform.call(userId, ctx -> {
            share.index(ctx, Long.valueOf(link.getFirst("shareId")), URLDecoder.decode(link.getFirst("to"), StandardCharsets.UTF_8));
            // The URL that index redirected the visitor to.
            return ctx.getHttpServletResponse().getRedirectedUrl();
        });
    }

    List<Long> invited(long userId) throws Exception {
        return platform.call(userId, share::record).stream().map(ShareDTO::getUserId).collect(toList());
    }

    @Test
    void get() throws Exception {
        // The link points at /demo/index with shareId set to the sharer, 1, and to set to the
        // encoded site root.
        assertEquals("ShareVO(shareTitle=t, shareSubTitle=s, shareImage=i, shareUrl=http://localhost:8080/demo/index?shareId=1&to=http%3A%2F%2Flocalhost%3A8080%2Fdemo)",
                platform.call(1, share::get).toString());
    }

    @Test
    void index() throws Exception {
        assertEquals("http://localhost:8080/demo", visit(2, 1));
        // User 2's visit gives sharer 1 the prize "coupon".
        assertEquals("coupon", prizes.getOrders(1).get(0).getPrize().getId());
        // a link that leads to another site is refused, and records nothing
        assertThrows(SdkRuntimeException.class, () -> platform.call(3, ctx -> {
            share.index(ctx, 1L, "//example.com/demo");
            return null;
        }));
        // a path stays on this site, so it is followed and recorded
        assertEquals("/pages/p1", platform.call(4, ctx -> {
            share.index(ctx, 1L, "/pages/p1");
            return ctx.getHttpServletResponse().getRedirectedUrl();
        }));
        assertEquals(List.of(2L, 4L), invited(1));
    }

    @Test
    void record() throws Exception {
        visit(2, 1);
        visit(3, 1);
        // Invited users come back in the order of their visits.
        assertEquals(List.of(2L, 3L), invited(1));
    }

    @Test
    void onlyFirstInvitationRewardsSharer() throws Exception {
        // A sharer visiting their own link is neither rewarded nor recorded. A repeat visit by
        // user 2 gives no second prize. User 2, already invited by 1, is still recorded under
        // sharer 3, but 3 gets no prize.
        visit(1, 1);
        visit(2, 1);
        visit(2, 1);
        visit(2, 3);
        assertEquals(1, prizes.getOrders(1).size());
        assertTrue(prizes.getOrders(3).isEmpty());
        assertEquals(List.of(2L), invited(1));
        assertEquals(List.of(2L), invited(3));
    }
}
