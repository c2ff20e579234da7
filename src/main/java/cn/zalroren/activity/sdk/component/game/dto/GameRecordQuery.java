/*
 * Has no fields, so @Data's equals treats any two instances as equal.
 */
package cn.zalroren.activity.sdk.component.game.dto;

import lombok.Data;

@Data
public class GameRecordQuery {
}
