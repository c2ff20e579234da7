/*
 * Carries the inputs of an automatic login request: app and partner ids, a credits string, a
 * channel, string business parameters and a timeout.
 */
package cn.zalroren.activity.sdk.common.dto;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AutoLoginDTO {

    private Long appId;

    /**
     * 合作方ID
     */
    private String partnerId;

    private String credits;
    /**
     * 渠道
     */
    private String channel;

    /**
     * 业务参数
     */
    private Map<String, String> bizParams;

    /**
     * 超时时间
     */
    private Long timeout;
}
