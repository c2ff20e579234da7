/*
 * Stand-in for the activity platform's UserApi: the user's credits, held by StubPlatform.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.UserApi;
import cn.zalroren.activity.sdk.common.dto.AutoLoginDTO;
import cn.zalroren.activity.sdk.common.dto.CreditsDTO;
import cn.zalroren.activity.sdk.common.dto.UserDTO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubUserApi implements UserApi {

    @Autowired
    private StubPlatform platform;

    @Override
    public UserDTO query() {
        UserDTO user = new UserDTO();
        user.setCredits(String.valueOf(platform.getCredits(platform.current().getUserID())));
        user.setUnit("积分");
        return user;
    }

    @Override
    public boolean subCredits(ApiContext ctx, Long userId, String credits) {
        long balance = platform.getCredits(userId);
        long amount = Long.parseLong(credits);
        if (balance < amount) {
            return false;
        }
        platform.setCredits(userId, balance - amount);
        return true;
    }

    @Override
    public UserDTO query(Long userId, String appKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UserDTO query(Long userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UserDTO> queryByExtra(Long appKey, String userIdExtra, String customUserId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CreditsDTO queryCredits(String creditsType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<Long, UserDTO> findByIds(List<Long> userIdList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UserDTO login(AutoLoginDTO request, HttpServletResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void update(UserDTO userDTO) {
        throw new UnsupportedOperationException();
    }
}
