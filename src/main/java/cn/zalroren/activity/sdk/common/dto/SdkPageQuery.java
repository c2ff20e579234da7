/*
 * Page number and size for paged queries, plus the sort direction enum that the rank queries
 * share.
 */
package cn.zalroren.activity.sdk.common.dto;

import lombok.Data;

/**
 * 分页查询
 */
@Data
public class SdkPageQuery {

    /**
     * 页码，从1开始
     */
    private Integer pageNo;

    private Integer pageSize;

    /**
     * 排序方式，常量名即排行榜表单rankType的选项
     */
    public enum SortType {
        /**
         * 从高到低
         */
        desc,
        /**
         * 从低到高
         */
        asc,
    }
}
