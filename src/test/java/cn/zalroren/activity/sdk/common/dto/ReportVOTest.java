/*
 * Tests ReportVO's plain credit strings, and how it parses and merges sets of user ids held as
 * JSON array strings.
 */
package cn.zalroren.activity.sdk.common.dto;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ReportVOTest {

    @Test
    void creditsWrittenOutPlainly() {
        ReportVO report = new ReportVO();
        // A new report returns its credits as "0".
        assertEquals("0", report.getCredits());
        report.setCredits("2E+2");
        report.setAddCredits("1.0E+1");
        assertEquals("200", report.getCredits());
        assertEquals("10", report.getAddCredits());
    }

    @Test
    void userIdsParsedAndMergedAcrossRows() {
        ReportVO first = new ReportVO();
        first.setUvUserIds("[\"1\",\"2\",\"2\"]");
        first.setJoinUserIds("[\"1\"]");
        ReportVO second = new ReportVO();
        second.setUvUserIds("[\"2\",\"3\"]");
        // Parsing drops the duplicate "2". The uv merge is the union across both rows, while the
        // join merge holds only first's ids because second set none.
        assertEquals(Set.of("1", "2"), first.getUvUserIdsArray());
        assertEquals(Set.of("1", "2", "3"), ReportVO.mergeUvUserIds(List.of(first, second)));
        assertEquals(Set.of("1"), ReportVO.mergeJoinUserIds(List.of(first, second)));
    }

    @Test
    void emptyInputGivesEmptySet() {
        // Empty or null strings, and a null or empty list of rows, all give an empty set.
        assertTrue(ReportVO.parseUserIds("").isEmpty());
        assertTrue(ReportVO.parseUserIds(null).isEmpty());
        assertTrue(ReportVO.mergeUvUserIds(null).isEmpty());
        assertTrue(ReportVO.mergeJoinUserIds(List.of()).isEmpty());
    }
}
