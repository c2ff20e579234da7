/*
 * Holds a check-in record result: an integer, a list of check-in items, a description and a type.
 */
package cn.zalroren.activity.sdk.component.checkin.dto;

import cn.zalroren.activity.sdk.common.dto.QueryVO;
import lombok.Data;

import java.util.List;

@Data
public class CheckInRecordVO extends QueryVO {

    private int number;

    private List<CheckInItemVO> list;

    private String desc;
    
    private String checkInType;

}
