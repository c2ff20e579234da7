package cn.zalroren.activity.sdk.common.dto;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserDTO {

    /**
     * 用户积分
     */
    private String credits;

    /**
     * 积分单位
     */
    private String unit;
}
