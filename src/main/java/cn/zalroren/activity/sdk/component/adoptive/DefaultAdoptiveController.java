/*
 * Base controller that exposes query, get and feed endpoints by delegating each request to the
 * injected AdoptiveApi. On every call it asks the subclass for the form through getForm, so one
 * subclass binds all three endpoints to a single activity.
 */
package cn.zalroren.activity.sdk.component.adoptive;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveForm;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveQueryVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.FeedResultVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.GetResultVO;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Slf4j
public abstract class DefaultAdoptiveController {
    /**
     * Field injection only happens when Spring manages the subclass instance.
     */
    @Autowired
    private AdoptiveApi adoptiveApi;

    /**
     * 实际的活动form
     *
     * @return form
     */
    protected abstract AdoptiveForm getForm();

    /**
     * Read-only GET, and unlike get and feed it carries no LogBuried logging.
     */
    @GetMapping
    public AdoptiveQueryVO query(ApiContext apiContext) {
        return adoptiveApi.query(apiContext, getForm());
    }

    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public GetResultVO get(ApiContext context,@RequestParam Long id) {
        return adoptiveApi.get(context, getForm(),id);
    }

    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public FeedResultVO feed(ApiContext context, @RequestParam Long id) {
        // Every feed through this endpoint passes the fixed source type "喂养".
        return adoptiveApi.feed(context, getForm(), id,"喂养");
    }
}
