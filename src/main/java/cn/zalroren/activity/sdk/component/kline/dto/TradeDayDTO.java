package cn.zalroren.activity.sdk.component.kline.dto;

import lombok.Data;

import java.util.Date;

/**
 * Each flag holds the string "1" or "0"; compare with equals, not as booleans.
 */
@Data
public class TradeDayDTO {

    private Date calDate;
    /**
     * 是否交易日（ 1 是， 0 否）
     */
    private String isTradeDay;
    /**
     * 港股是否交易（ 1 是， 0 否）
     */
    private String isTradeDayHK;
    /**
     * 深股通是否交易（ 1 是， 0 否）
     */
    private String isTradeDayHKSZ;
    /**
     * 沪股通是否交易（ 1 是， 0 否）
     */
    private String isTradeDayHKSH;
}
