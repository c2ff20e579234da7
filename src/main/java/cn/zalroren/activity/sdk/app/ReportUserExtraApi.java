/*
 * Request-side interface for report user extra records: insert and update take a
 * ReportUserExtraDTO, and find, findList and findPage read records back.
 */
package cn.zalroren.activity.sdk.app;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.app.dto.ReportUserExtraDTO;
import cn.zalroren.activity.sdk.app.dto.ReportUserExtraQuery;
import cn.zalroren.activity.sdk.common.dto.SdkPage;

import java.util.Date;
import java.util.List;

public interface ReportUserExtraApi extends ReqApi {

    /**
     * Returns a Long, while update below returns an int.
     */
    Long insert(ReportUserExtraDTO po);

    int update(ReportUserExtraDTO po);

    /**
     * 查询单条
     * @param day
     * @param userID
     * @param key
     * @param appID
     * @return
     */
    ReportUserExtraDTO find(Date day, Long userID, String key, Long appID);

    /**
     * 查询所有
     * @param p
     * @return
     */
    List<ReportUserExtraDTO> findList(ReportUserExtraQuery p);

    /**
     * Takes the same query type as findList, but the results come wrapped in an SdkPage.
     */
    SdkPage<ReportUserExtraDTO> findPage(ReportUserExtraQuery p);


}
