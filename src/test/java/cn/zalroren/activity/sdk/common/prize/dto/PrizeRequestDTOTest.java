/*
 * Tests PrizeRequestDTO's default credit amount and how it maps a prize's type string to a request
 * type.
 */
package cn.zalroren.activity.sdk.common.prize.dto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PrizeRequestDTOTest {

    private static PrizeRequestDTO request(String prizeType) {
        PrizeDTO prize = new PrizeDTO();
        prize.setType(prizeType);
        PrizeRequestDTO request = new PrizeRequestDTO();
        request.setPrize(prize);
        return request;
    }

    @Test
    void subCreditsZeroWhenEmpty() {
        PrizeRequestDTO request = new PrizeRequestDTO();
        // An unset or empty amount reads as "0"; any other string comes back as it was set.
        assertEquals("0", request.getSubCredits());
        request.setSubCredits("");
        assertEquals("0", request.getSubCredits());
        request.setSubCredits("15");
        assertEquals("15", request.getSubCredits());
    }

    @Test
    void prizeType() {
        // Phone and Gas both map to Charge and None stays None; an unknown name throws, and a
        // request with no prize gives null.
        assertEquals("Charge", request("Phone").getPrizeType());
        assertEquals("Charge", request("Gas").getPrizeType());
        assertEquals("None", request("None").getPrizeType());
        assertThrows(IllegalArgumentException.class, () -> request("Car").getPrizeType());
        assertNull(new PrizeRequestDTO().getPrizeType());
    }
}
