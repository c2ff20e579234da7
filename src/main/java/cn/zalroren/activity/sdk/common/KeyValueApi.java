package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;
import cn.zalroren.activity.sdk.common.dto.KvDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * KV接口
 *
 */
public interface KeyValueApi extends ReqApi {

    /**
     * 通过key获取value数据
     *
     * @param key
     * @return
     */
    KvDTO get(String key);

    /**
     * 通过realKey获取value数据
     *
     * @param realKey
     * @return
     */
    KvDTO getByRealKey(String realKey);

    /**
     * 通过key获取字符串
     *
     * @param key
     * @return
     */
    String getString(String key);

    /**
     * 批量通过key获取字符串
     *
     * @param keyList
     * @return key 列表
     */
    Map<String, String> getString(List<String> keyList);

    /**
     * 通过key获取Long值
     *
     * @param key
     * @return
     */
    Long getLong(String key);

    /**
     * 通过key获取Long值，不存在则设置为默认值
     *
     * @param key
     * @return
     */
    Long getLongOrDefault(String key, long defaultLong);

    /**
     * 批量通过key获取Long数据
     *
     * @param keyList
     * @return key 列表
     */
    Map<String, Long> getLong(List<String> keyList);

    /**
     * 通过单个key设置String值
     *
     * @param key
     * @param value
     */
    boolean setStringValue(String key, String value);

    /**
     * 通过单个key设置string值，key有过期时间（冲突检测）
     *
     * @param key
     * @param value
     * @param expireTime 过期时间
     * @return
     */
    boolean setStringValue(String key, String value, Date expireTime);

    /**
     * 通过单个key设置Long值
     *
     * @param key
     * @param value
     * @return
     */
    boolean setLong(String key, long value);

    /**
     * 增加 Long值
     * @param key
     * @param value
     * @return
     */
    boolean addLong(String key, long value);

    /**
     * 增加Long值,有过期时间
     *
     * @param key
     * @param value
     * @param expireTime 过期时间
     * @return
     */
    boolean addLong(String key, long value, Date expireTime);

    /**
     * 通过key，增加一个数量,并需设置总限制(冲突检测)
     *
     * @param key
     * @param quantity 数量
     * @param limit    限制
     * @return 是否成功，成功表示操作成功且没有超过总限制
     */
    boolean increaseNumber(String key, long quantity, Long limit);

    /**
     * 增加一个数量 默认无总限制&无过期时间；当key不存在时将被创建
     *
     * @param key
     * @param quantity 数量
     * @return 是否成功
     */
    boolean increaseNumber(String key, long quantity);

    /**
     * 仅在key存在的情况下，增加一个数量，默认无总限制&无过期时间
     *
     * @param key
     * @param quantity
     * @param limit
     * @return 是否成功
     */
    boolean increaseNumberIfExists(String key, long quantity, Long limit);

    /**
     * 通过key，减少一个数量（冲突检测）
     *
     * @param key
     * @param quantity 数量
     * @return 是否成功，成功表示操作成功且没有超过总限制
     */
    boolean decreaseNumber(String key, long quantity);
}
