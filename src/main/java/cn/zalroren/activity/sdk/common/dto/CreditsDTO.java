/*
 * Holds a user's channel attribute value with its channel type code and type display name, with
 * Lombok-generated accessors, equality and string form.
 */
package cn.zalroren.activity.sdk.common.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CreditsDTO {
    /**
     * 用户渠道属性值
     */
    private String credits;

    /**
     * 用户渠道类型
     */
    private String creditsType;

    /**
     * 用户渠道类型名称
     */
    private String creditsTypeName;
}
