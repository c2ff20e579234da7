/*
 * Declares the market-data queries a client can make: trading-day calendar lookup, K-line
 * retrieval, and one stock's closing price at a given time.
 */
package cn.zalroren.activity.sdk.component.kline;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.component.kline.dto.KLineDTO;
import cn.zalroren.activity.sdk.component.kline.dto.KLineQuery;
import cn.zalroren.activity.sdk.component.kline.dto.TradeDayDTO;
import cn.zalroren.activity.sdk.component.kline.dto.TradeDayQuery;

import java.util.List;

/**
 * Extends ReqApi. endTime is a plain string, and its expected format is not fixed here.
 */
public interface KLineApi extends ReqApi {


    /**
     * 获取交易日
     */
    List<TradeDayDTO> getTradeDays(TradeDayQuery query);


    /**
     * 获取K线
     */
    List<KLineDTO> getKLine(KLineQuery query);


    /**
     * 获取指定时间股票收盘价
     */
    KLineDTO getClosePrice(String stockCode, String endTime);
}
