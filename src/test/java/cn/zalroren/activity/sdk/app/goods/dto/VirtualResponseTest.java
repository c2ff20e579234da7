/*
 * Tests VirtualResponse's success flag and its fallback message.
 */
package cn.zalroren.activity.sdk.app.goods.dto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VirtualResponseTest {

    @Test
    void successAndFallbackMessage() {
        VirtualResponse response = new VirtualResponse();
        // A new response has no success string, so it counts as failed and shows the fallback
        // message until a message is set.
        assertFalse(response.isSuccess());
        assertEquals("接口返回错误", response.getErrMsg());
        response.setErrMsg("库存不足");
        assertEquals("库存不足", response.getErrMsg());
        response.setSuccess("OK");
        response.setErrMsg(null);
        assertTrue(response.isSuccess());
        assertNull(response.getErrMsg());
    }
}
