package cn.zalroren.activity.sdk.component.answer;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerReportVO;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerResult;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStart;
import cn.zalroren.activity.sdk.component.answer.dto.AnswerStartResult;
import cn.zalroren.activity.sdk.component.answer.dto.QuestionDTO;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitAnswer;
import cn.zalroren.activity.sdk.component.answer.dto.SubmitResult;

import java.util.List;

/**
 * Questions travel with each call: start and submit carry them in the request, and result takes
 * them as an argument. The controller passes its configured list every time, so answers are judged
 * against the current config.
 */
public interface AnswerApi extends ReqApi {

    /**
     * 开始答题
     *
     * @param dto 活动配置
     * @return 返回结果
     */
    AnswerStartResult start(AnswerStart dto);

    /**
     * 开始答题 从大题库中随机抽取题目
     *
     * @param dto 活动配置
     * @return 返回结果
     */
    AnswerStartResult startRandom(AnswerStart dto);

    /**
     * 提交答案
     *
     * @param dto 参数
     * @return 返回结果
     */
    SubmitResult submit(SubmitAnswer dto);

    /**
     * 答题结果
     *
     * @param examId    考试ID
     * @param questions 题目配置
     * @return 返回结果
     */
    AnswerResult result(Long examId, List<QuestionDTO> questions);

    /**
     * 报告分页
     *
     * @param ctx  上下文
     * @param page 分页参数
     * @return 报告
     */
    SdkPage<AnswerReportVO> findReportPage(ApiContext ctx, SdkPageQuery page);

    /**
     * 导出
     *
     * @param ctx  上下文
     * @param page 分页参数
     */
    void findReportPageExport(ApiContext ctx, SdkPageQuery page) throws Exception;

}
