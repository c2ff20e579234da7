package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

import java.io.File;

/**
 * 消息接口
 *
 */
public interface MsgApi extends ReqApi {

    /**
     * 发送邮件
     *
     * @param userId  用户id
     * @param toList   发送目的地
     * @param subject 主题
     * @param content 内容正文
     */
    void sendEmail(Long userId, String[] toList, String subject, String content);

    /**
     * 发送邮件
     *
     * @param userId  用户id
     * @param toList   发送目的地
     * @param subject 主题
     * @param content 内容正文
     * @param files   附件列表
     */
    void sendEmail(Long userId, String[] toList, String subject, String content, File[] files);

}
