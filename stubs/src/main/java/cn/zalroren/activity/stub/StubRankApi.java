/*
 * Stand-in for the activity platform's RankApi: each user's score in memory, ranked on demand; the
 * ranking's prizes are given once, after the project's end.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.component.game.RankApi;
import cn.zalroren.activity.sdk.component.game.dto.RankDTO;
import cn.zalroren.activity.sdk.component.game.dto.RankLotteryRequest;
import cn.zalroren.activity.sdk.component.game.dto.RankPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankPrizeForm;
import cn.zalroren.activity.sdk.component.game.dto.RankQuery;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubRankApi implements RankApi {

    private final Map<Long, Long> scores = new HashMap<>();

    private boolean prized;

    @Autowired
    private StubPlatform platform;

    @Autowired
    private StubPrizeStrategyApi prizeStrategyApi;

    @Override
    public void add(ApiContext ctx, long sid, long num) {
        scores.merge(ctx.getUserID(), num, Long::sum);
    }

    /**
     * Every user by score in the sort order, places from 1.
     */
    private List<RankDTO> ranking(SdkPageQuery.SortType sort) {
        Comparator<Map.Entry<Long, Long>> byScore = Map.Entry.comparingByValue();
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(scores.entrySet());
        entries.sort(sort == SdkPageQuery.SortType.desc ? byScore.reversed() : byScore);
        List<RankDTO> list = new ArrayList<>();
        for (Map.Entry<Long, Long> entry : entries) {
            RankDTO rank = new RankDTO();
            rank.setUserId(entry.getKey());
            rank.setScore(entry.getValue());
            rank.setRank(list.size() + 1);
            list.add(rank);
        }
        return list;
    }

    @Override
    public List<RankDTO> getList(ApiContext ctx, RankQuery query) {
        List<RankDTO> list = ranking(query.getSort());
        int end = (int) Math.min(query.getEnd(), list.size());
        return list.subList((int) Math.min(query.getStart(), end), end);
    }

    @Override
    public SdkPage<RankDTO> getPage(ApiContext ctx, RankPageQuery query) {
        return StubPlatform.page(ranking(query.getSort()), query);
    }

    @Override
    public void doPrize(ApiContext ctx, RankLotteryRequest request) {
        if (platform.getProject().getEnd().after(new Date())) {
            throw new SdkRuntimeException("活动未结束");
        }
        if (prized) {
            throw new SdkRuntimeException("排行榜已开奖");
        }
        prized = true;
        List<RankDTO> list = ranking(SdkPageQuery.SortType.valueOf(request.getRankType()));
        for (RankPrizeForm form : request.getRankPrize()) {
            for (int place = form.getStart(); place <= Math.min(form.getEnd(), list.size()); place++) {
                StubApiContext winner = new StubApiContext();
                winner.setUserID(list.get(place - 1).getUserId());
                PrizeRequestDTO prizeRequest = new PrizeRequestDTO();
                prizeRequest.setPrize(form.getPrize());
                prizeStrategyApi.randomPrizeSync(winner, prizeRequest);
            }
        }
    }

    @Override
    public RankDTO get(ApiContext ctx, SdkPageQuery.SortType sort) {
        throw new UnsupportedOperationException();
    }
}
