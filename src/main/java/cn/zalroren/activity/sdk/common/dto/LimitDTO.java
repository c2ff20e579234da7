/*
 * Describes a usage limit as a count, a period type and a field id. getLimitText renders the count
 * with a Chinese period label, and getTypeKey builds a key that carries the current period number
 * from DateUtils. Both match the type case-insensitively against the Type enum names and throw
 * SdkRuntimeException for any other value, null included.
 */
package cn.zalroren.activity.sdk.common.dto;

import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.sdk.utils.DateUtils;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LimitDTO{

    /**
     * 限制次数
     */
    private Long limit;
    /** @see cn.zalroren.activity.sdk.common.dto.LimitDTO.Type */
    private String type;
    private String fieldId;

    public String getLimitText(){
        if(this.limit != null){
            // For example, limit 3 with type "day" gives "3/每日"; a null limit gives null without
            // checking the type.
            return this.limit + "/" + getTypeText(this.type);
        }
        return null;
    }

    public static String getTypeText(String type){
        if (Type.Day.name().equalsIgnoreCase(type)) {
            return "每日";
        } else if (Type.Week.name().equalsIgnoreCase(type)) {
            return "每周";
        } else if (Type.Month.name().equalsIgnoreCase(type)) {
            return "每月";
        } else if (Type.Year.name().equalsIgnoreCase(type)) {
            return "每年";
        }else if (Type.Forever.name().equalsIgnoreCase(type) || Type.Everyday.name().equalsIgnoreCase(type)) {
            return "永久";
        }
        // Reached for null and for any unknown type string, not only an empty one.
        throw new SdkRuntimeException("限制类型不能为空");
    }

    public String getTypeKey(){
        if (Type.Day.name().equalsIgnoreCase(type)) {
            // The prefix keeps the caller's casing, so "day" and "Day" pass the check but yield
            // different keys.
            return type + "_" + DateUtils.getDayOfYear();
        } else if (Type.Week.name().equalsIgnoreCase(type)) {
            return type + "_" +  DateUtils.getWeekOfYear();
        } else if (Type.Month.name().equalsIgnoreCase(type)) {
            return type + "_" +  DateUtils.getMonthOfYear();
        } else if (Type.Year.name().equalsIgnoreCase(type)) {
            return type + "_" +  DateUtils.getYear(new Date());
        }else if (Type.Forever.name().equalsIgnoreCase(type) || Type.Everyday.name().equalsIgnoreCase(type)) {
            // No date suffix is added, so this key stays the same across all periods.
            return type;
        }
        throw new SdkRuntimeException("限制类型不能为空");
    }

    public enum Type{
        Day, Week, Month, Year, Forever, Everyday
    }
}
