/*
 * Plain Lombok data holder for two Long counts and a credits string.
 */
package cn.zalroren.activity.sdk.common.dto;

import lombok.Data;

@Data
public class ResultVO {
    private Long lastJoinNumber;
    private Long lastFreeNumber;
    private String userCredits;

}
