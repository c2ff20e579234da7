/*
 * Stand-in for the activity platform's AnswerApi: a join, then an exam of the configured questions,
 * its answers marked and kept in memory; the report lists the exams, the export writes them as .xlsx.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.component.answer.AnswerApi;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerReportVO;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerResult;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStart;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStartResult;
import cn.zalroren.activity.sdk.component.answer.dto.QuestionDTO;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitAnswer;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitResult;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import com.alibaba.excel.EasyExcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubAnswerApi implements AnswerApi {

    /**
     * An exam: its report row, its questions' ids and those answered.
     */
    private static class Exam {
        final AnswerReportVO row = new AnswerReportVO();
        final Set<Long> questionIds = new HashSet<>();
        final Set<Long> answered = new HashSet<>();
    }

    private final Map<Long, Exam> exams = new LinkedHashMap<>();

    @Autowired
    private StubPlatform platform;

    @Autowired
    private StubLimitApi limitApi;

    @Override
    public AnswerStartResult startRandom(AnswerStart dto) {
        ApiContext ctx = platform.current();
        limitApi.join(ctx, dto.getJoinLimit(), dto.getFreeLimit(), dto.getCredits());
        List<QuestionDTO> questions = new ArrayList<>(dto.getQuestions());
        if (Boolean.TRUE.equals(dto.getRandom())) {
            Collections.shuffle(questions, platform.getRandom());
        }
        questions = questions.subList(0, dto.getNum() == null ? questions.size() : Math.min(dto.getNum(), questions.size()));
        Exam exam = new Exam();
        exam.row.setUserId(ctx.getUserID());
        exam.row.setExamId(exams.size() + 1L);
        exam.row.setTotal(questions.size());
        exam.row.setRight(0);
        exam.row.setTime(new Date());
        AnswerStartResult result = new AnswerStartResult();
        result.setExamId(exam.row.getExamId());
        questions.forEach(q -> exam.questionIds.add(q.getId()));
        result.setQuestions(questions.stream().map(q -> {
            QuestionDTO shown = new QuestionDTO();
            BeanUtils.copyProperties(q, shown, "answer");
            return shown;
        }).collect(Collectors.toList()));
        exams.put(exam.row.getExamId(), exam);
        return result;
    }

    @Override
    public SubmitResult submit(SubmitAnswer dto) {
        Exam exam = exams.get(dto.getExamId());
        if (exam == null || !exam.questionIds.contains(dto.getQuestionId())) {
            throw new SdkRuntimeException("题目不在本次答题中");
        }
        if (!exam.answered.add(dto.getQuestionId())) {
            throw new SdkRuntimeException("该题已作答");
        }
        String answer = dto.getQuestions().stream().filter(q -> q.getId().equals(dto.getQuestionId()))
                .findFirst().orElseThrow().getAnswer();
        SubmitResult result = new SubmitResult();
        result.setAnswer(answer);
        result.setRight(answer.equals(dto.getAnswer()));
        if (result.getRight()) {
            exam.row.setRight(exam.row.getRight() + 1);
        }
        return result;
    }

    @Override
    public AnswerResult result(Long examId, List<QuestionDTO> questions) {
        Exam exam = exams.get(examId);
        if (exam == null) {
            throw new SdkRuntimeException("答题不存在");
        }
        AnswerReportVO row = exam.row;
        AnswerResult result = new AnswerResult();
        result.setExamId(examId);
        result.setTotal(row.getTotal());
        result.setRight(row.getRight());
        return result;
    }

    @Override
    public SdkPage<AnswerReportVO> findReportPage(ApiContext ctx, SdkPageQuery page) {
        return StubPlatform.page(exams.values().stream().map(e -> e.row).collect(Collectors.toList()), page);
    }

    @Override
    public void findReportPageExport(ApiContext ctx, SdkPageQuery page) throws Exception {
        HttpServletResponse response = ctx.getHttpServletResponse();
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setHeader("Content-Disposition", "attachment; filename=answer-report.xlsx");
        EasyExcel.write(response.getOutputStream(), AnswerReportVO.class).sheet("答题数据")
                .doWrite(findReportPage(ctx, page).getList());
    }

    @Override
    public AnswerStartResult start(AnswerStart dto) {
        // Throws UnsupportedOperationException in this stub, where AnswerApi returns an
        // AnswerStartResult; only startRandom starts an exam here.
        throw new UnsupportedOperationException();
    }
}
