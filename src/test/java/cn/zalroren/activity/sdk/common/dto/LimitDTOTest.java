/*
 * Tests LimitDTO's text and key methods on limits built from only a count and a type string. The
 * cases include type names in mixed letter case, a null count, and an unknown or null type.
 */
package cn.zalroren.activity.sdk.common.dto;

import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LimitDTOTest {

    private static LimitDTO limit(Long count, String type) {
        LimitDTO limit = new LimitDTO();
        limit.setLimit(count);
        limit.setType(type);
        return limit;
    }

    @Test
    void limitText() {
        // Type matching ignores letter case, so "day" gives 每日; a null count gives null text
        // rather than an error.
        assertEquals("3/每日", limit(3L, "day").getLimitText());
        assertNull(limit(null, "Day").getLimitText());
        assertThrows(SdkRuntimeException.class, () -> limit(3L, "hour").getLimitText());
    }

    @Test
    void typeText() {
        assertEquals("每周", LimitDTO.getTypeText("WEEK"));
        assertEquals("每月", LimitDTO.getTypeText("Month"));
        assertEquals("每年", LimitDTO.getTypeText("Year"));
        assertEquals("永久", LimitDTO.getTypeText("Forever"));
        // The test expects "Everyday" to give the same text as "Forever".
        assertEquals("永久", LimitDTO.getTypeText("Everyday"));
    }

    @Test
    void typeKeyChangesWithItsPeriod() {
        LocalDate today = LocalDate.now();
        // The key keeps the type string as given and adds the current period number, for example
        // "day_45" on the 45th day of the year; Forever gets no suffix.
        assertEquals("day_" + today.getDayOfYear(), limit(1L, "day").getTypeKey());
        assertEquals("Week_" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR), limit(1L, "Week").getTypeKey());
        assertEquals("Month_" + today.getMonthValue(), limit(1L, "Month").getTypeKey());
        assertEquals("Year_" + today.getYear(), limit(1L, "Year").getTypeKey());
        assertEquals("Forever", limit(1L, "Forever").getTypeKey());
    }

    @Test
    void unknownOrNullTypeRefused() {
        assertThrows(SdkRuntimeException.class, () -> limit(1L, null).getTypeKey());
        assertThrows(SdkRuntimeException.class, () -> limit(1L, "hour").getTypeKey());
        assertThrows(SdkRuntimeException.class, () -> LimitDTO.getTypeText(null));
    }
}
