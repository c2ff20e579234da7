/*
 * Declares the card-collecting operations, each driven by the caller's ApiContext and the
 * activity's CollectForm: query returns a CardResultVO, collect returns a CollectVO, and exchange
 * returns a single PrizeResultDTO.
 */
package cn.zalroren.activity.sdk.component.collect;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.collect.dto.CardResultVO;
import cn.zalroren.activity.sdk.component.collect.dto.CollectForm;
import cn.zalroren.activity.sdk.component.collect.dto.CollectVO;

public interface CollectApi extends ReqApi {

    CardResultVO query(ApiContext context, CollectForm form);

    CollectVO collect(ApiContext context, CollectForm form);

    PrizeResultDTO exchange(ApiContext context, CollectForm form);
}
