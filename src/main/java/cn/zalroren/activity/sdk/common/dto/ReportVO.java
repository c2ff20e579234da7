/*
 * Holds one row of an activity report, annotated both as a ProColumn table definition and as an
 * EasyExcel export row. Counters start at zero and credit totals at "0". The credit getters pass
 * the stored strings through NumberUtils.toPlainString. Visiting and joining user ids are stored
 * as JSON array strings. parseUserIds turns one into a set, and the merge helpers union those sets
 * across rows.
 */
package cn.zalroren.activity.sdk.common.dto;

import cn.zalroren.activity.sdk.annotation.form.ProColumn;
import cn.zalroren.activity.sdk.utils.NumberUtils;
import cn.zalroren.activity.sdk.utils.StringUtils;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.fastjson.JSONArray;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.util.CollectionUtils;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ReportVO {

    @ProColumn(title = "日期")
    @ExcelIgnore
    private Date day;

    /**
     * Used only as a date-range search field: hidden from the table and left out of the export.
     */
    @ProColumn(title = "时间区间", hideInTable = true, valueType = "dateRange", search = true)
    @ExcelIgnore
    private Date time;

    /**
     * Exported to Excel but has no ProColumn, so it is not a table column.
     */
    @ExcelProperty("时间范围")
    private String dateScope;

    @ProColumn(title = "活动ID")
    @ExcelProperty("活动ID")
    private String projectId;

    @ProColumn(title = "活动名称")
    @ExcelProperty("活动名称")
    private String projectName;

    @ProColumn(title = "渠道")
    @ExcelProperty("渠道")
    private String channel;

    @ProColumn(title = "访问PV")
    @ExcelProperty("访问PV")
    private Long pv = 0L;

    @ProColumn(title = "访问UV")
    @ExcelProperty("访问UV")
    private Long uv = 0L;

    /**
     * JSON array of visiting user ids, read as a set through getUvUserIdsArray and never exported.
     */
    @ExcelIgnore
    private String uvUserIds;

    @ProColumn(title = "参与PV")
    @ExcelProperty("参与PV")
    private Long joinNumber = 0L;

    @ProColumn(title = "参与UV")
    @ExcelProperty("参与UV")
    private Long joinPerson = 0L;

    @ExcelIgnore
    private String joinUserIds;

    @ProColumn(title = "消耗积分")
    @ExcelProperty("消耗积分")
    private String credits = "0";

    @ProColumn(title = "发放积分")
    @ExcelProperty("发放积分")
    private String addCredits = "0";

    @ProColumn(title = "中奖人数")
    @ExcelProperty("中奖人数")
    private Long winNumber = 0L;

    /**
     * Because this getter is declared, Lombok does not generate one, so callers get the
     * NumberUtils form rather than the raw value.
     */
    public String getCredits(){
        return NumberUtils.toPlainString(credits);
    }

    public String getAddCredits(){
        return NumberUtils.toPlainString(this.addCredits);
    }

    /**
     * Null or empty input gives a new empty set. Otherwise the string is parsed as a JSON array,
     * so ["a","b","a"] becomes {a,b}.
     */
    public static Set<String> parseUserIds(String userIds){
        if(StringUtils.isEmpty(userIds)){
            return new HashSet<>();
        }
        List<String> ids =  JSONArray.parseArray(userIds, String.class);
        return new HashSet<>(ids);
    }

    public Set<String> getUvUserIdsArray(){
        return parseUserIds(uvUserIds);
    }

    public Set<String> getJoinUserIdsArray(){
        return parseUserIds(joinUserIds);
    }

    /**
     * A user listed in two rows counts once in the union. A null or empty list gives an empty set.
     */
    public static Set<String> mergeUvUserIds(List<ReportVO> list){
        Set<String> uvIds = new HashSet<>();
        if(CollectionUtils.isEmpty(list)){
            return uvIds;
        }
        for(ReportVO dr : list){
            uvIds.addAll(dr.getUvUserIdsArray());
        }
        return uvIds;
    }

    /**
     * Same union as mergeUvUserIds, applied to the joining user ids.
     */
    public static Set<String> mergeJoinUserIds(List<ReportVO> list){
        Set<String> uvIds = new HashSet<>();
        if(CollectionUtils.isEmpty(list)){
            return uvIds;
        }
        for(ReportVO dr : list){
            uvIds.addAll(dr.getJoinUserIdsArray());
        }
        return uvIds;
    }

}
