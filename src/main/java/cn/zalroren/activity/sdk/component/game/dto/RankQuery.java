/*
 * Unpaged rank query by position range and sort direction.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;

import lombok.Data;

/**
 * 排行查询
 */
@Data
public class RankQuery {

    private Long start;

    private Long end;

    private SdkPageQuery.SortType sort;
}
