/*
 * Exposes card collecting as web endpoints mirroring CollectApi: each handler pulls the
 * CollectForm from the subclass's getForm() and delegates with the request's ApiContext, returning
 * the service result unchanged. query is a GET; collect and exchange are POSTs.
 */
package cn.zalroren.activity.sdk.component.collect;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.collect.dto.CardResultVO;
import cn.zalroren.activity.sdk.component.collect.dto.CollectForm;
import cn.zalroren.activity.sdk.component.collect.dto.CollectVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

public abstract class DefaultCollectController {

    private static final Logger log = LoggerFactory.getLogger(DefaultCollectController.class);

    /**
     * Private, so subclasses reach the service only through these handlers.
     */
    @Autowired
    private CollectApi collectApi;

    /**
     * Invoked once per request before delegating; its result goes straight to collectApi.
     */
    protected abstract CollectForm getForm();

    @GetMapping
    public CardResultVO query(ApiContext context) {
        return collectApi.query(context, getForm());
    }

    /**
     * Only the two POST handlers carry LogBuried, with the same D403 and D404 types as check-in;
     * the GET query is not logged this way.
     */
    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public CollectVO collect(ApiContext context) {
        return collectApi.collect(context, getForm());
    }

    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public PrizeResultDTO exchange(ApiContext context) {
        return collectApi.exchange(context, getForm());
    }
}
