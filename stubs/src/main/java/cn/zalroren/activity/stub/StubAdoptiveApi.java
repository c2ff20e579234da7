/*
 * Stand-in for the activity platform's AdoptiveApi: each user's adoption (the prop picked, the score
 * fed and its records) in memory; the level follows the form's levels, and each new level reached
 * draws that level's prize.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.prize.dto.IndexPrizeListDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.component.adoptive.AdoptiveApi;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveForm;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveQueryVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.FeedResultVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.GetResultVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.LevelDTO;
import cn.zalroren.activity.sdk.component.adoptive.dto.PropDTO;
import cn.zalroren.activity.sdk.component.adoptive.dto.RestartVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.ScoreRecordDTO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubAdoptiveApi implements AdoptiveApi {

    /**
     * Each user's adoption, kept as the AdoptiveQueryVO that query fills.
     */
    private final Map<Long, AdoptiveQueryVO> adoptions = new HashMap<>();
    private long lastId;

    @Autowired
    private UserApi userApi;

    @Autowired
    private StubPrizeStrategyApi prizeStrategyApi;

    @Override
    public AdoptiveQueryVO query(ApiContext ctx, AdoptiveForm form) {
        AdoptiveQueryVO vo = adoptions.get(ctx.getUserID());
        if (vo == null) {
            return new AdoptiveQueryVO();
        }
        LevelDTO reached = reached(form, vo.getScore());
        LevelDTO next = next(form, vo.getScore());
        vo.setLevel(reached == null ? null : reached.getLevel());
        vo.setDone(next == null);
        vo.setNeedScore(next == null ? 0 : next.getScore() - vo.getScore());
        vo.setUsedScore(vo.getRecords().stream().filter(r -> LocalDate.now()
                .equals(r.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()))
                .mapToLong(ScoreRecordDTO::getScore).sum());
        return vo;
    }

    @Override
    public GetResultVO get(ApiContext ctx, AdoptiveForm form, Long id) {
        PropDTO prop = form.getProps().stream().filter(p -> p.getId().equals(id)).findFirst()
                .orElseThrow(() -> new SdkRuntimeException("道具不存在"));
        if (adoptions.containsKey(ctx.getUserID())) {
            throw new SdkRuntimeException("已经挑选过了");
        }
        AdoptiveQueryVO vo = new AdoptiveQueryVO();
        vo.setId(++lastId);
        vo.setProps(List.of(prop));
        vo.setSelected(true);
        vo.setScore(0L);
        vo.setRecords(new ArrayList<>());
        adoptions.put(ctx.getUserID(), vo);
        GetResultVO result = new GetResultVO();
        result.setId(vo.getId());
        result.setProp(prop);
        return result;
    }

    @Override
    public FeedResultVO feed(ApiContext ctx, AdoptiveForm form, Long id, String sourceType) {
        AdoptiveQueryVO vo = adoptions.get(ctx.getUserID());
        if (vo == null || !vo.getId().equals(id)) {
            throw new SdkRuntimeException("收养不存在");
        }
        if (next(form, vo.getScore()) == null) {
            throw new SdkRuntimeException("已经完成");
        }
        if (!userApi.subCredits(ctx, ctx.getUserID(), String.valueOf(form.getScore()))) {
            throw new SdkRuntimeException("积分不足");
        }
        LevelDTO before = reached(form, vo.getScore());
        vo.setScore(vo.getScore() + form.getScore());
        ScoreRecordDTO record = new ScoreRecordDTO();
        record.setSourceType(sourceType);
        record.setScore(form.getScore());
        record.setTime(new Date());
        vo.getRecords().add(record);
        FeedResultVO result = new FeedResultVO();
        LevelDTO reached = reached(form, vo.getScore());
        if (reached != null && !reached.equals(before)) {
            PrizeRequestDTO request = new PrizeRequestDTO();
            request.setPrizes(form.getPrizes().stream().filter(p -> reached.getLevel().equals(p.getIndex()))
                    .findFirst().map(IndexPrizeListDTO::getPrizes).orElse(null));
            result.setPrize(prizeStrategyApi.randomPrizeSync(ctx, request));
            result.setGift(vo.getScore() - reached.getScore());
        }
        return result;
    }

    /**
     * The highest level that the score has reached, null before the first.
     */
    private static LevelDTO reached(AdoptiveForm form, long score) {
        return form.getLevel().stream().filter(l -> score >= l.getScore())
                .max(Comparator.comparing(LevelDTO::getScore)).orElse(null);
    }

    /**
     * The next level to reach, null on the last one.
     */
    private static LevelDTO next(AdoptiveForm form, long score) {
        return form.getLevel().stream().filter(l -> l.getScore() > score)
                .min(Comparator.comparing(LevelDTO::getScore)).orElse(null);
    }

    @Override
    public RestartVO restart(ApiContext ctx, AdoptiveForm form) {
        // Throws UnsupportedOperationException in this stub, while the AdoptiveApi method returns
        // a RestartVO.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addScoreRecord(ApiContext ctx, Long userId, String sourceType) {
        // Throws UnsupportedOperationException in this stub, while the AdoptiveApi method returns
        // a boolean.
        throw new UnsupportedOperationException();
    }
}
