/*
 * Stand-in for the activity platform's ShareApi: a user's share id is the user's id, a share link
 * leads to the activity's page, and the invitations are kept in memory.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.component.share.ShareApi;
import cn.zalroren.activity.sdk.component.share.dto.InvitationDTO;
import cn.zalroren.activity.sdk.component.share.dto.ShareDTO;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubShareApi implements ShareApi {

    /**
     * By sharer: the users who came through the sharer's link, with their first visit.
     */
    private final Map<Long, Map<Long, Date>> invitations = new HashMap<>();

    @Autowired
    private StubPlatform platform;

    @Override
    public Long getShareId(ApiContext ctx) {
        return ctx.getUserID();
    }

    @Override
    public String getShareUrl(ApiContext ctx, String path) {
        String page = platform.getBaseUrl() + "/" + ctx.getProjectId();
        return page + "/" + path + "?shareId=" + getShareId(ctx) + "&to=" + URLEncoder.encode(page, StandardCharsets.UTF_8);
    }

    @Override
    public InvitationDTO addInvitationRecord(ApiContext ctx, Long shareId) {
        Long userId = ctx.getUserID();
        InvitationDTO invitation = new InvitationDTO();
        invitation.setShareUserId(shareId);
        if (shareId.equals(userId)) {
            return invitation;
        }
        invitation.setFirst(invitations.values().stream().noneMatch(users -> users.containsKey(userId)));
        invitations.computeIfAbsent(shareId, id -> new LinkedHashMap<>()).putIfAbsent(userId, new Date());
        return invitation;
    }

    @Override
    public List<ShareDTO> findInvitationRecord(ApiContext ctx) {
        return invitations.getOrDefault(ctx.getUserID(), Map.of()).entrySet().stream().map(entry -> {
            ShareDTO share = new ShareDTO();
            share.setUserId(entry.getKey());
            share.setTime(entry.getValue());
            return share;
        }).collect(Collectors.toList());
    }

    @Override
    public String getShareUrl(ApiContext ctx, String path, String extra) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getInvitationResult(ApiContext ctx) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getPreviewUrl(ApiContext ctx, String path) {
        throw new UnsupportedOperationException();
    }
}
