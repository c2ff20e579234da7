/*
 * One page of results: the rows, plus the count across all pages.
 */
package cn.zalroren.activity.sdk.common.dto;

import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class SdkPage<T> {

    private List<T> list;

    /**
     * 总条数
     */
    private long total;
}
