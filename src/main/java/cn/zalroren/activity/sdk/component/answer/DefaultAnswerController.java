/*
 * Base class for the answer component's endpoints. A subclass supplies the SubjectForm
 * configuration through getConfig, and every handler reads it again on each request. Miniapp
 * handlers query status, start a quiz, submit answers and fetch results. They delegate to
 * AnswerApi and add project times, the user's credits and remaining counts from ProjectApi,
 * UserApi and LimitApi. Manager handlers page and export answer reports. The questions passed to
 * AnswerApi for submit and result come from the configuration, not the client.
 */
package cn.zalroren.activity.sdk.component.answer;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.BackendAction;
import cn.zalroren.activity.sdk.annotation.log.LogBuried;
import cn.zalroren.activity.sdk.annotation.log.LogEnum;
import cn.zalroren.activity.sdk.common.LimitApi;
import cn.zalroren.activity.sdk.common.ProjectApi;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.dto.ProjectDTO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.common.dto.UserDTO;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerReportVO;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerResult;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStart;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStartResult;
import cn.zalroren.activity.sdk.component.answer.dto.SubjectForm;
import cn.zalroren.activity.sdk.component.answer.dto.SubjectFormVO;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitAnswer;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitResult;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 答题接口
 */
public abstract class DefaultAnswerController {

    /**
     * Used only by submit, to log the incoming request.
     */
    private static final Logger log = LoggerFactory.getLogger(DefaultAnswerController.class);

    /**
     * These collaborators are field-injected by Spring, so a concrete subclass must itself be a
     * Spring bean for them to be set.
     */
    @Autowired
    private AnswerApi answerApi;

    @Autowired
    private UserApi userApi;

    @Autowired
    private LimitApi limitApi;

    @Autowired
    private ProjectApi projectApi;

    /**
     * Called several times within one request, so an implementation should return the same
     * configuration each time, or a single response may mix values.
     */
    protected abstract SubjectForm getConfig();

    /* ********************* miniapp ***************************************** */

    /**
     * 查询查题
     *
     * @param ctx 上下文
     * @return 查询结果
     */
    @GetMapping
    public SubjectFormVO query(ApiContext ctx) {
        // Built from four sources: the project's start and end, the configured description and
        // credit cost, the user's balance and unit, and the remaining counts from LimitApi.
        var vo = new SubjectFormVO();
        // 时间
        var project = projectApi.query();
        vo.setStartTime(project.getStart());
        vo.setEndTime(project.getEnd());
        // 配置
        vo.setDesc(getConfig().getDesc());

        // 用户积分信息
        var user = userApi.query();
        vo.setUserCredits(user.getCredits());
        vo.setCreditsUnit(user.getUnit());
        // This is the configured cost per attempt, not the user's balance set just above.
        vo.setCredits(getConfig().getCredits());
        // 最后一次参与

        vo.setLastFreeNumber(limitApi.getLastLimit(ctx, getConfig().getFreeLimit()));
        // Uses the same per-context lookup as the free count above, but against the join limit.
        vo.setLastJoinNumber(limitApi.getLastLimit(ctx, getConfig().getJoinLimit()));
        return vo;
    }

    /**
     * 开始答题
     *
     * @param ctx 上下文
     * @return 答题ID
     */
    @LogBuried(type = {LogEnum.D403, LogEnum.D404})
    @PostMapping
    public AnswerStartResult start(ApiContext ctx) {

        // 检查各种限制
        final AnswerStart request = new AnswerStart();
        // The request copies every setting it needs from the configuration, including the question
        // pool that startRandom draws from.
        request.setJoinLimit(getConfig().getJoinLimit());
        request.setFreeLimit(getConfig().getFreeLimit());
        request.setCredits(getConfig().getCredits());
        request.setRandom(getConfig().getIsRandom());
        request.setNum(getConfig().getNum());
        request.setQuestions(getConfig().getQuestions());
        // 调用接口，开始答题
        var ret = answerApi.startRandom(request);
        // 查询最新的积分信息
        var user = userApi.query();
        // The balance is read again after startRandom, so it reflects any credits that call
        // charged.
        ret.setUserCredits(user.getCredits());

        // 最后一次免费参与
        ret.setLastFreeNumber(limitApi.getLastLimit(ctx, getConfig().getFreeLimit()));
        // The remaining counts are also read after the start call, so they report what is left
        // after it.
        ret.setLastJoinNumber(limitApi.getLastLimit(ctx, getConfig().getJoinLimit()));
        return ret;
    }


    /**
     * 提交答案
     *
     * @param ctx     上下文
     * @param request 请求
     * @return 提交结果
     */
    @PostMapping
    public SubmitResult submit(ApiContext ctx, @RequestBody SubmitAnswer request) {
        // The request is logged before its questions are replaced, so the log shows it as the
        // client sent it.
        log.info("request:{}", JSONObject.toJSONString(request));
        // Configured questions overwrite any the client supplied, so AnswerApi always receives the
        // server-side list.
        request.setQuestions(getConfig().getQuestions());
        return answerApi.submit(request);
    }


    /**
     * 查询结果
     *
     * @param ctx    上下文
     * @param examId 考试ID
     * @return 查询结果
     */
    @GetMapping
    public AnswerResult result(ApiContext ctx, @RequestParam Long examId) {
        // examId comes from the query string, and the questions come from the configuration, as in
        // submit.
        return answerApi.result(examId, getConfig().getQuestions());
    }

    /* ********************** manager ******************************** */

    /**
     * 答题报告
     *
     * @param ctx   上下文
     * @param query 分页参数
     * @return 答题数据
     */
    @BackendAction(name = "答题数据")
    public SdkPage<AnswerReportVO> report(ApiContext ctx, @RequestBody SdkPageQuery query) {
        // Paging is left entirely to AnswerApi, with the caller's context passed through.
        return answerApi.findReportPage(ctx, query);
    }

    @BackendAction
    public void reportExport(ApiContext ctx, @RequestBody SdkPageQuery page) throws Exception {
        // Returns nothing, so any export output is produced inside findReportPageExport, and its
        // exceptions propagate unchanged.
        answerApi.findReportPageExport(ctx, page);
    }

}
