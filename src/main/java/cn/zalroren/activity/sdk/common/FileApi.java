package cn.zalroren.activity.sdk.common;

import cn.zalroren.activity.sdk.ReqApi;

import java.io.InputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件接口
 *
 */
public interface FileApi extends ReqApi {

    /**
     * 上传（写）文件
     * @param multipartFile
     * @return 相对路径
     */
    String upload(MultipartFile multipartFile);

    /**
     * 下载（读）文件
     * @param key 相对路径 如 test/hello.png
     * @return
     */
    InputStream read(String key);

    /**
     * 获取文件域名
     * @return 文件域名
     */
    String getDomain();
}
