package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.AutoLoginDTO;
import cn.zalroren.activity.sdk.common.dto.CreditsDTO;
import cn.zalroren.activity.sdk.common.dto.UserDTO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * 用户接口
 *
 */
public interface UserApi extends ReqApi {

    /**
     * 获取当前用户
     * @return
     */
    UserDTO query();

    /**
     * 查询用户
     * @param userId
     * @param appKey
     * @return
     */
    UserDTO query(Long userId, String appKey);

    /**
     * 查询用户
     * @param userId
     * @return
     */
    UserDTO query(Long userId);

    /**
     * 通过userIdExtra 匹配customUserId
     * @param appKey
     * @param userIdExtra
     * @param customUserId
     * @return
     */
    List<UserDTO> queryByExtra(Long appKey, String userIdExtra, String customUserId);

    /**
     * 查询用户积分
     * @param creditsType
     * @return
     */
    CreditsDTO queryCredits(String creditsType);

    /**
     * 批量查询用户
     * @param userIdList
     * @return
     */
    Map<Long, UserDTO> findByIds(List<Long> userIdList);

    /**
     * 扣除用户积分
     * @param ctx
     * @param userId
     * @param credits
     */
    boolean subCredits(ApiContext ctx, Long userId, String credits);

    /**
     * 根据参数自动登录，并返回用户信息
     * @param request
     * @param response
     * @return
     */
    UserDTO login(AutoLoginDTO request, HttpServletResponse response);

    /**
     * 更新用户信息
     * @param userDTO
     */
    void update(UserDTO userDTO);
}
