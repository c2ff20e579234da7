package cn.zalroren.activity.sdk.common;

/**
 * Returned by RedisApi.getLock; release it with unlock, which reports success.
 */
public interface RedisLock {

    /**
     * 是否已锁⚠️
     * @return
     */
    boolean isLocked();

    /**
     * 解锁
     * @return 是否解锁成功
     */
    boolean unlock();
}
