/*
 * Tests CreditsResponse's success flag, its fallback error message and how it formats credits.
 */
package cn.zalroren.activity.sdk.app.credits.dto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CreditsResponseTest {

    @Test
    void successInAnyLetterCase() {
        CreditsResponse response = new CreditsResponse();
        // The success string matches "ok" in any letter case, and null counts as a failure.
        response.setSuccess("Ok");
        assertTrue(response.isSuccess());
        response.setSuccess("fail");
        assertFalse(response.isSuccess());
        response.setSuccess(null);
        assertFalse(response.isSuccess());
    }

    @Test
    void failureWithoutMessageGetsFallback() {
        CreditsResponse response = new CreditsResponse();
        response.setSuccess("fail");
        // Only a failed response with no message falls back to 接口返回错误; a successful response with
        // no message returns null.
        assertEquals("接口返回错误", response.getErr_msg());
        response.setErr_msg("积分不足");
        assertEquals("积分不足", response.getErr_msg());
        response.setSuccess("ok");
        response.setErr_msg(null);
        assertNull(response.getErr_msg());
    }

    @Test
    void creditsWrittenOutPlainly() {
        CreditsResponse response = new CreditsResponse();
        // "1.5E+3" reads back as "1500", and null stays null.
        response.setCredits("1.5E+3");
        assertEquals("1500", response.getCredits());
        response.setCredits(null);
        assertNull(response.getCredits());
    }
}
