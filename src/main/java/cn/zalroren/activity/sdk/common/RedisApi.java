package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * redis操作接口
 *
 */
public interface RedisApi extends ReqApi {

    /**
     * 带用户信息的key
     * @param key
     * @return
     */
    String buildUserKey(String key);

    /**
     * 获取redis
     * @param key
     * @return
     */
    String get(String key);

    /**
     * 设置redis
     * @param key
     * @param value
     * @param timeout
     * @param unit
     */
    void set(String key, String value, int timeout, TimeUnit unit);

    /**
     * 设置redis
     * @param key
     * @param value
     * @param timeout
     * @param unit
     */
    void set(String key, String value, long timeout, TimeUnit unit);

    /**
     * 设置 redis，如果不存在
     * @param key
     * @param value
     * @param timeout
     * @param unit
     * @return
     */
    boolean setIfAbsent(String key, String value, long timeout, TimeUnit unit);

    /**
     * 删除redis
     * @param key
     */
    void remove(String key);

    /**
     * 获取redis分布式锁
     * @param key
     * @param maxTime 最大获取时间，单位(秒)
     * @param leaseTime 租约时间，相当于锁过期时间，单位(秒)
     * @return
     */
    RedisLock getLock(String key, int maxTime, int leaseTime);

    /**
     * 获取StringRedisTemplate，封装了redis基本操作
     * @return
     */
    StringRedisTemplate getStringRedisTemplate();
}
