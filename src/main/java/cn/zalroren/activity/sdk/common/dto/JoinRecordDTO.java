/*
 * Has no fields, so the equals that @Data generates treats any two instances as equal.
 */
package cn.zalroren.activity.sdk.common.dto;

import lombok.Data;

@Data
public class JoinRecordDTO {
}
