/*
 * Declares the calls behind the adoptive component. Query, get, feed and restart each take an
 * ApiContext plus the activity's AdoptiveForm, and get and feed also take a target id. Feed
 * additionally takes a source type string.
 */
package cn.zalroren.activity.sdk.component.adoptive;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveForm;
import cn.zalroren.activity.sdk.component.adoptive.dto.AdoptiveQueryVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.FeedResultVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.GetResultVO;
import cn.zalroren.activity.sdk.component.adoptive.dto.RestartVO;

public interface AdoptiveApi extends ReqApi {
    AdoptiveQueryVO query(ApiContext apiContext, AdoptiveForm adoptiveForm);
    GetResultVO get(ApiContext apiContext, AdoptiveForm adoptiveForm, Long id);

    FeedResultVO feed(ApiContext apiContext, AdoptiveForm adoptiveForm, Long id, String sourceType);
    RestartVO restart(ApiContext apiContext, AdoptiveForm adoptiveForm);
    /**
     * Unlike the other calls it takes a user id directly instead of an AdoptiveForm, and returns a
     * boolean rather than a result object.
     */
    boolean addScoreRecord(ApiContext apiContext,Long userId, String sourceType);
}
