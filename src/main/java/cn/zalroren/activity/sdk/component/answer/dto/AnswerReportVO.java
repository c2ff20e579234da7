/*
 * One row of the answering report; each @ExcelProperty gives the header that EasyExcel writes and
 * matches again when the sheet is read back.
 */
package cn.zalroren.activity.sdk.component.answer.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 答题数据
 */
@Data
public class AnswerReportVO {

    @ExcelProperty("用户ID")
    private Long userId;

    @ExcelProperty("考试ID")
    private Long examId;

    @ExcelProperty("题目数")
    private Integer total;

    @ExcelProperty("答对数")
    private Integer right;

    @ExcelProperty("答题时间")
    private Date time;
}
