/*
 * Stand-in for the activity platform's LimitApi: counts each user's uses of a limit in memory, and
 * holds the one join rule that the lottery, collect, game and answer stand-ins share.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.LimitApi;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubLimitApi implements LimitApi {

    private final Map<String, Long> used = new HashMap<>();

    @Autowired
    private UserApi userApi;

    private static String key(ApiContext ctx, LimitDTO limit) {
        return ctx.getUserID() + ":" + limit.getFieldId() + ":" + limit.getTypeKey();
    }

    @Override
    public Long getLastLimit(ApiContext ctx, LimitDTO limit) {
        if (limit == null || limit.getLimit() == null) {
            return null;
        }
        return Math.max(0, limit.getLimit() - used.getOrDefault(key(ctx, limit), 0L));
    }

    @Override
    public void useLimit(ApiContext ctx, LimitDTO limit) {
        Long last = getLastLimit(ctx, limit);
        if (last == null) {
            return;
        }
        if (last <= 0) {
            throw new SdkRuntimeException("次数已用完");
        }
        used.merge(key(ctx, limit), 1L, Long::sum);
    }

    /**
     * A join: the join limit must have one left; a free turn is used while there is one, else the
     * credits are taken. Nothing is used when it is refused.
     */
    public void join(ApiContext ctx, LimitDTO joinLimit, LimitDTO freeLimit, Long credits) {
        Long lastJoin = getLastLimit(ctx, joinLimit);
        if (lastJoin != null && lastJoin <= 0) {
            throw new SdkRuntimeException("参与次数已用完");
        }
        Long lastFree = getLastLimit(ctx, freeLimit);
        boolean free = lastFree != null && lastFree > 0;
        if (!free && credits != null && !userApi.subCredits(ctx, ctx.getUserID(), String.valueOf(credits))) {
            throw new SdkRuntimeException("积分不足");
        }
        useLimit(ctx, joinLimit);
        if (free) {
            useLimit(ctx, freeLimit);
        }
    }

    @Override
    public boolean useLimitIgnore(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean giveLimit(ApiContext ctx, LimitDTO limit, String desc, Long amount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundLimit(ApiContext ctx, LimitDTO limit, String updateKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTypeKey(String type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTypeKey(String type, Date date) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getJoinLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void useJoinLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundJoinLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getFreeLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean useFreeLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundFreeLimit(ApiContext ctx, LimitDTO limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getPrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void usePrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundPrizeUserLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getPrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void usePrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refundPrizeLimit(ApiContext ctx, String prizeId, LimitDTO limitDTO) {
        throw new UnsupportedOperationException();
    }
}
