package cn.zalroren.activity.sdk.component.game.dto;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

/**
 * 提交游戏结果请求
 */
@Data
public class SubmitRequest {

    /**
     * 游戏id
     */
    private Long id;

    /**
     * 提交的内容
     */
    private JSONObject json;
}
