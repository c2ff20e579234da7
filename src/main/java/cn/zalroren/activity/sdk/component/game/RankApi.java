package cn.zalroren.activity.sdk.component.game;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankDTO;
import cn.zalroren.activity.sdk.component.game.dto.RankLotteryRequest;
import cn.zalroren.activity.sdk.component.game.dto.RankPageQuery;
import cn.zalroren.activity.sdk.component.game.dto.RankQuery;

import java.util.List;

public interface RankApi extends ReqApi {

    /**
     * 添加
     *
     * @param ctx ctx
     * @param sid sid
     * @param num num
     */
    void add(ApiContext ctx, long sid, long num);

    /**
     * 获得
     *
     * @param ctx  ctx
     * @param sort sort
     * @return rankDTO
     */
    RankDTO get(ApiContext ctx, SdkPageQuery.SortType sort);

    /**
     * getList
     *
     * @param ctx   ctx
     * @param query query
     * @return list
     */
    List<RankDTO> getList(ApiContext ctx, RankQuery query);

    /**
     * getPage
     *
     * @param ctx   ctx
     * @param query query
     * @return page
     */
    SdkPage<RankDTO> getPage(ApiContext ctx, RankPageQuery query);

    /**
     * 开奖
     *
     * @param ctx     ctx
     * @param request request
     */
    void doPrize(ApiContext ctx, RankLotteryRequest request);
}
