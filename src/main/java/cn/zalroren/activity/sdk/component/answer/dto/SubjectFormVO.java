package cn.zalroren.activity.sdk.component.answer.dto;

import cn.zalroren.activity.sdk.common.dto.QueryVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 答题首页查询结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SubjectFormVO extends QueryVO {
}
