/*
 * Stand-in for the activity platform's KeyValueApi: DefaultRankController autowires it and calls
 * nothing, so every method throws.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.common.KeyValueApi;
import cn.zalroren.activity.sdk.common.dto.KvDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class StubKeyValueApi implements KeyValueApi {

    @Override
    public KvDTO get(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public KvDTO getByRealKey(String realKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getString(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, String> getString(List<String> keyList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getLong(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getLongOrDefault(String key, long defaultLong) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, Long> getLong(List<String> keyList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setStringValue(String key, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setStringValue(String key, String value, Date expireTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLong(String key, long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addLong(String key, long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addLong(String key, long value, Date expireTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean increaseNumber(String key, long quantity, Long limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean increaseNumber(String key, long quantity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean increaseNumberIfExists(String key, long quantity, Long limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean decreaseNumber(String key, long quantity) {
        throw new UnsupportedOperationException();
    }
}
