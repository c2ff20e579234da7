/*
 * Tests DefaultAnswerController through two subclasses that share form(). That form allows two
 * starts forever with the first free, charges 10 credits after that, and sets two questions per
 * exam out of three, whose answers are A, B and C. RandomAnswer also turns on random picking.
 * Tests start exams as user 1, answer them with submit(), and read reports as user 3, on a
 * platform created new for each test instance.
 */
package cn.zalroren.activity.sdk.component.answer;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.*;
import cn.zalroren.activity.sdk.component.answer.dto.*;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import com.alibaba.excel.EasyExcel;

import java.io.ByteArrayInputStream;
import java.util.*;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.limit;
import static org.junit.jupiter.api.Assertions.*;

class AnswerControllerTest {

    static QuestionDTO question(long id, String answer) {
        QuestionDTO q = new QuestionDTO();
        q.setId(id);
        q.setAnswer(answer);
        return q;
    }

    static SubjectForm form() {
        SubjectForm form = new SubjectForm();
        // Forever-type limits from Forms, whose key LimitDTOTest shows has no date part.
        form.setJoinLimit(limit("joinLimit", 2));
        form.setFreeLimit(limit("freeLimit", 1));
        form.setCredits(10L);
        form.setNum(2);
        form.setQuestions(List.of(question(1, "A"), question(2, "B"), question(3, "C")));
        form.setDesc("rules");
        return form;
    }

    @Controller(value = "answer", name = "答题")
    static class Answer extends DefaultAnswerController {
        @Override
        protected SubjectForm getConfig() {
            return form();
        }
    }

    @Controller(value = "randomAnswer", name = "随机答题")
    static class RandomAnswer extends DefaultAnswerController {
        @Override
        protected SubjectForm getConfig() {
            SubjectForm form = form();
            form.setIsRandom(true);
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(Answer.class, RandomAnswer.class);
    final Answer answer = platform.get(Answer.class);

    SubmitResult submit(long examId, long questionId, String text) throws Exception {
        SubmitAnswer request = new SubmitAnswer();
        request.setExamId(examId);
        request.setQuestionId(questionId);
        request.setAnswer(text);
        // The client's copy of the question claims the submitted text is correct, so a verdict
        // taken from it would always be right.
        request.setQuestions(List.of(question(questionId, text)));
        return platform.call(1, ctx -> answer.submit(ctx, request));
    }

    SdkPageQuery page(int no, int size) {
        SdkPageQuery page = new SdkPageQuery();
        page.setPageNo(no);
        page.setPageSize(size);
        return page;
    }

    @Test
    void query() throws Exception {
        platform.setCredits(1, 50);
        SubjectFormVO vo = platform.call(1, answer::query);
        assertEquals(platform.getProject().getStart(), vo.getStartTime());
        assertEquals(platform.getProject().getEnd(), vo.getEndTime());
        assertEquals("rules", vo.getDesc());
        assertEquals("50", vo.getUserCredits());
        assertEquals("积分", vo.getCreditsUnit());
        assertEquals(10L, vo.getCredits());
        // Before any start, 2 starts and 1 free start remain.
        assertEquals(2L, vo.getLastJoinNumber());
        assertEquals(1L, vo.getLastFreeNumber());
    }

    @Test
    void startFirstOrRandomQuestionsWithoutAnswers() throws Exception {
        platform.setCredits(1, 50);
        AnswerStartResult result = platform.call(1, answer::start);
        // Without random picking, start takes the first num = 2 questions in order.
        assertEquals(List.of(1L, 2L), result.getQuestions().stream().map(QuestionDTO::getId).toList());
        assertNull(result.getQuestions().get(0).getAnswer());
        // The first start uses up the free start and one of the two joins.
        assertEquals(1L, result.getLastJoinNumber());
        assertEquals(0L, result.getLastFreeNumber());
        // The second start is paid: 50 minus 10 gives "40".
        assertEquals("40", platform.call(1, answer::start).getUserCredits());
        RandomAnswer random = platform.get(RandomAnswer.class);
        // Seeding the platform's random source makes the picks repeatable.
        platform.getRandom().setSeed(1);
        Set<Long> seen = new HashSet<>();
        // Users 2 to 19 each make one start, their free one, so they need no credits; over these
        // 18 draws all three questions are expected to appear.
        for (long user = 2; user < 20; user++) {
            platform.call(user, random::start).getQuestions().forEach(q -> seen.add(q.getId()));
        }
        assertEquals(Set.of(1L, 2L, 3L), seen);
    }

    @Test
    void submitJudgedByConfiguredQuestionsNotClients() throws Exception {
        long examId = platform.call(1, answer::start).getExamId();
        SubmitResult wrong = submit(examId, 1, "C");
        assertFalse(wrong.getRight());
        // A wrong answer still gets the configured answer A back.
        assertEquals("A", wrong.getAnswer());
        assertTrue(submit(examId, 2, "B").getRight());
    }

    @Test
    void questionAnsweredTwiceOrNotInExamRefused() throws Exception {
        long examId = platform.call(1, answer::start).getExamId();
        submit(examId, 1, "A");
        assertEquals("该题已作答", assertThrows(SdkRuntimeException.class, () -> submit(examId, 1, "B")).getMessage());
        // Question 3 was not among the first two questions this exam received.
        assertEquals("题目不在本次答题中", assertThrows(SdkRuntimeException.class, () -> submit(examId, 3, "C")).getMessage());
    }

    @Test
    void result() throws Exception {
        long examId = platform.call(1, answer::start).getExamId();
        submit(examId, 1, "A");
        submit(examId, 2, "C");
        AnswerResult result = platform.call(1, ctx -> answer.result(ctx, examId));
        assertEquals(examId, result.getExamId());
        // Two questions answered and one right: question 1 with A, and question 2 with C where B
        // was expected.
        assertEquals(2, result.getTotal());
        assertEquals(1, result.getRight());
        // No exam with id 99 was started.
        assertEquals("答题不存在", assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> answer.result(ctx, 99L))).getMessage());
    }

    @Test
    void report() throws Exception {
        platform.call(1, answer::start);
        platform.call(2, answer::start);
        // User 3 reads page 2 with size 1. The test expects user 2's exam there, and a total that
        // counts both starts even though user 2 submitted nothing.
        SdkPage<AnswerReportVO> page = platform.call(3, ctx -> answer.report(ctx, page(2, 1)));
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getList().size());
        assertEquals(2L, page.getList().get(0).getUserId());
    }

    @Test
    void reportExportReadsBackAsTheReportsRows() throws Exception {
        long examId = platform.call(1, answer::start).getExamId();
        submit(examId, 1, "A");
        platform.call(2, answer::start);
        var response = platform.call(3, ctx -> {
            // reportExport writes into the context's HTTP response, and the lambda returns that
            // response so its body can be inspected.
            answer.reportExport(ctx, page(1, 10));
            return ctx.getHttpServletResponse();
        });
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
        assertTrue(response.getHeader("Content-Disposition").contains(".xlsx"));
        // Reading with AnswerReportVO as the head matches columns by their @ExcelProperty headers.
        List<AnswerReportVO> rows = EasyExcel.read(new ByteArrayInputStream(response.getContentAsByteArray()))
                .head(AnswerReportVO.class).sheet().doReadSync();
        List<AnswerReportVO> report = platform.call(3, ctx -> answer.report(ctx, page(1, 10))).getList();
        for (int i = 0; i < rows.size(); i++) { // a cell keeps the time to the second
            assertEquals(report.get(i).getTime().getTime(), rows.get(i).getTime().getTime(), 1000);
            // Once the time is checked to within a second, copying the report's time lets the
            // equals below compare the remaining fields exactly.
            rows.get(i).setTime(report.get(i).getTime());
        }
        assertEquals(report, rows);
    }
}
