/*
 * Paged rank query that adds a sort direction; callSuper makes equals also compare the page number
 * and size.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 排行分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RankPageQuery extends SdkPageQuery {

    private SdkPageQuery.SortType sort;
}
