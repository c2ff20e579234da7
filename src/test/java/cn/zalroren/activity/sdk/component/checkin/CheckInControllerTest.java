/*
 * Drives a check-in controller for user 1 through StubPlatform, with a weekly, accumulative,
 * reissue-enabled form whose daily prizes alternate between "a" and "b" and whose index-1 bonus
 * prize is "bonus". Each test gets a new instance, and so a fresh platform and controller. Tests
 * call checkin, query or queryByTime inside platform.call and compare prize ids, day indexes and
 * counts with values worked out from today's date. The form object is the one the controller
 * reads, so a test can change the check-in type or days between calls and the next call sees the
 * change.
 */
package cn.zalroren.activity.sdk.component.checkin;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.prize.dto.*;
import cn.zalroren.activity.sdk.component.checkin.dto.*;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import java.time.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import static cn.zalroren.activity.sdk.Forms.prize;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;

class CheckInControllerTest {

    /**
     * Every expected date in the tests is derived from this value.
     */
    static final LocalDate TODAY = LocalDate.now();

    @Controller(value = "checkin", name = "签到")
    static class CheckIn extends DefaultCheckInController {
        /**
         * Returned by getConfig, so edits the tests make to this instance reach the controller on
         * its next call.
         */
        final CheckInForm form = new CheckInForm();

        @Override
        protected CheckInForm getConfig() {
            return form;
        }
    }

    final StubPlatform platform = new StubPlatform(CheckIn.class);
    /**
     * The platform's own controller instance; form is read from it so the test configures that
     * same object.
     */
    final CheckIn checkIn = platform.get(CheckIn.class);
    final CheckInForm form = checkIn.form;

    {
        // Runs after the field initializers above, so it configures the form already held by the
        // platform's controller.
        IndexPrizeListDTO bonus = new IndexPrizeListDTO();
        // Index 1 ties the bonus to a count of one, which the tests see on the very first
        // check-in.
        bonus.setIndex(1);
        bonus.setPrizes(List.of(prize("bonus", PrizeDTO.Type.Charge)));
        form.setDays("week");
        form.setCheckInType("Accumulative");
        form.setReissue(true);
        form.setPrizes(List.of(prize("a", PrizeDTO.Type.Phone), prize("b", PrizeDTO.Type.Gas)));
        form.setIndexPrizes(List.of(bonus));
        form.setDesc("rules");
    }

    /**
     * Midnight, in the system zone, of the day daysAgo before TODAY; a negative value gives a day
     * after today.
     */
    static Date date(int daysAgo) {
        return Date.from(TODAY.minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    static String prizeOf(int daysAgo) {
        // Matches query, where index 0 (Monday, ISO value 1) shows "a": odd weekday values 1, 3, 5
        // and 7 give "a", even ones "b". For a Tuesday, value 2, this gives "b".
        return TODAY.minusDays(daysAgo).getDayOfWeek().getValue() % 2 == 1 ? "a" : "b";
    }

    List<String> checkin(Integer daysAgo) throws Exception {
        // Null passes no date at all. The result is the ids of every prize awarded, daily prize
        // first and then any bonus, as the expected lists show.
        return platform.call(1, ctx -> checkIn.checkin(ctx, daysAgo == null ? null : date(daysAgo))).stream()
                .map(result -> result.getPrize().getId()).collect(toList());
    }

    int number(String type) throws Exception {
        // Changes the shared form just before querying, so the same records are counted under the
        // new type.
        form.setCheckInType(type);
        return platform.call(1, checkIn::query).getNumber();
    }

    @Test
    void query() throws Exception {
        // One check-in today gives a count of 1 and a single marked day.
        checkin(null);
        platform.setCredits(1, 120);
        for (String days : List.of("week", "month")) {
            form.setDays(days);
            // Item index is the offset from this first day, so index 0 is the Monday or the 1st of
            // the month.
            LocalDate first = days.equals("week") ? TODAY.with(DayOfWeek.MONDAY) : TODAY.withDayOfMonth(1);
            CheckInRecordVO vo = platform.call(1, checkIn::query);
            assertEquals(days.equals("week") ? 7 : TODAY.lengthOfMonth(), vo.getList().size());
            for (CheckInItemVO item : vo.getList()) {
                LocalDate day = first.plusDays(item.getIndex());
                // Prize follows index parity with index 0 as "a", and only today is marked. In the
                // month view on the 4th, for example, that day has index 3 and prize "b".
                assertEquals(day + (item.getIndex() % 2 == 0 ? "a" : "b") + day.equals(TODAY),
                        item.getDay() + item.getPrize().getId() + item.isCheckIn());
            }
            assertEquals("1 rules Accumulative", vo.getNumber() + " " + vo.getDesc() + " " + vo.getCheckInType());
            // Credits come back as the string "120", joined here to the unit.
            assertEquals("120积分", vo.getUserCredits() + vo.getCreditsUnit());
            assertEquals(platform.getProject().getStart(), vo.getStartTime());
            assertEquals(platform.getProject().getEnd(), vo.getEndTime());
        }
    }

    @Test
    void queryByTimeNumbersEachDayInItsOwnWeek() throws Exception {
        // Yesterday is checked in; the range date(9) to date(0) covers ten days, which always
        // spans at least two weeks.
        checkin(1);
        List<String> days = new ArrayList<>();
        for (int daysAgo = 9; daysAgo >= 0; daysAgo--) {
            LocalDate day = TODAY.minusDays(daysAgo);
            // Index is each day's offset inside its own Monday-based week, not from the range
            // start: a Sunday nine days ago has index 6 and the Monday after it index 0.
            days.add(day + " " + (day.getDayOfWeek().getValue() - 1) + prizeOf(daysAgo) + (daysAgo == 1));
        }
        assertEquals(days, platform.call(1, ctx -> checkIn.queryByTime(ctx, date(9), date(0))).getList().stream()
                .map(item -> item.getDay() + " " + item.getIndex() + item.getPrize().getId() + item.isCheckIn()).collect(toList()));
        // A null start date is refused.
        assertThrows(SdkRuntimeException.class, () -> platform.call(1, ctx -> checkIn.queryByTime(ctx, null, date(0))));
    }

    @Test
    void checkinEarlierDayThenTodayOnce() throws Exception {
        // Checking in yesterday first brings the count to 1, so the index-1 bonus follows its
        // daily prize. Today then gets only its daily prize, and a second check-in for today is
        // refused.
        assertEquals(List.of(prizeOf(1), "bonus"), checkin(1));
        assertEquals(List.of(prizeOf(0)), checkin(null));
        assertThrows(SdkRuntimeException.class, () -> checkin(0));
    }

    @Test
    void countPrizeGivenOnlyWhenCountFirstReachesIt() throws Exception {
        // Under Uninterrupted, today alone gives a count of 1 and the bonus. The later check-in
        // three days ago gets only its daily prize, since 1 was already reached.
        form.setCheckInType("Uninterrupted");
        assertEquals(List.of(prizeOf(0), "bonus"), checkin(null));
        assertEquals(List.of(prizeOf(3)), checkin(3));
    }

    @Test
    void laterDayAndPastDayWithoutReissueRefused() throws Exception {
        // A day after today is refused even with reissue on; once reissue is off, a past day is
        // refused too.
        assertThrows(SdkRuntimeException.class, () -> checkin(-1));
        form.setReissue(false);
        assertThrows(SdkRuntimeException.class, () -> checkin(1));
    }

    @Test
    void uninterruptedAgainstAccumulative() throws Exception {
        // Days 3, 2 and 0 ago give 3 in total, but the run ending today is just today because
        // yesterday is missing. Filling day 1 joins them into a run of 4.
        checkin(3);
        checkin(2);
        checkin(0);
        assertEquals(3, number("Accumulative"));
        assertEquals(1, number("Uninterrupted"));
        checkin(1);
        assertEquals(4, number("Uninterrupted"));
    }
}
