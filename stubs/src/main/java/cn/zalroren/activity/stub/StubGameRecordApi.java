/*
 * Stand-in for the activity platform's GameRecordApi: a game record per start, in memory; a record
 * takes one submit.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.dto.JoinRecordDTO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.component.game.GameRecordApi;
import cn.zalroren.activity.sdk.component.game.dto.GameRecordQuery;
import cn.zalroren.activity.sdk.component.game.dto.GameRecordVO;
import cn.zalroren.activity.sdk.component.game.dto.NextRequest;
import cn.zalroren.activity.sdk.component.game.dto.StartRequest;
import cn.zalroren.activity.sdk.component.game.dto.SubmitRequest;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubGameRecordApi implements GameRecordApi {

    /**
     * Each started record's id and its submitted json, null until it is submitted.
     */
    private final Map<Long, JSONObject> records = new HashMap<>();

    @Autowired
    private StubPlatform platform;

    @Autowired
    private StubLimitApi limitApi;

    @Override
    public Long start(StartRequest request) {
        ApiContext ctx = platform.current();
        limitApi.join(ctx, request.getJoinLimit(), request.getFreeLimit(), request.getCredits());
        long id = records.size() + 1;
        records.put(id, null);
        return id;
    }

    @Override
    public boolean submit(SubmitRequest request) {
        if (!records.containsKey(request.getId()) || records.get(request.getId()) != null) {
            return false;
        }
        records.put(request.getId(), request.getJson());
        return true;
    }

    /**
     * From here on each method throws UnsupportedOperationException in this stub, while
     * GameRecordApi declares a result for each; only start(StartRequest) and submit keep records.
     */
    @Override
    public Long start() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long startAsync(StartRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void next(NextRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void nextAsync(NextRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JoinRecordDTO query(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public GameRecordVO findById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SdkPage<GameRecordVO> findPage(GameRecordQuery query) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<Long, GameRecordVO> findByIds(List<Long> ids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setState(Long id, String state, JSONObject extraJson) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setState(Long id, String state) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setJson(Long id, String key, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExtra(Long id, JSONObject extra) {
        throw new UnsupportedOperationException();
    }
}
