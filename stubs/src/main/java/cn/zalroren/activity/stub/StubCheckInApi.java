/*
 * Stand-in for the activity platform's CheckInApi: keeps each user's check-in days in memory and
 * draws the check-in prizes through PrizeStrategyApi.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.common.prize.PrizeStrategyApi;
import cn.zalroren.activity.sdk.common.prize.dto.IndexPrizeListDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeRequestDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeResultDTO;
import cn.zalroren.activity.sdk.component.checkin.CheckInApi;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInForm;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInItemVO;
import cn.zalroren.activity.sdk.component.checkin.dto.CheckInRecordVO;
import cn.zalroren.activity.sdk.exception.SdkRuntimeException;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StubCheckInApi implements CheckInApi {

    private final Map<Long, TreeSet<LocalDate>> checkIns = new HashMap<>();

    /**
     * By user: the counts reached, whose count prizes are given.
     */
    private final Map<Long, Set<Integer>> reached = new HashMap<>();

    @Autowired
    private StubLotteryApi lotteryApi;

    @Autowired
    private PrizeStrategyApi prizeStrategyApi;

    @Override
    public CheckInRecordVO query(ApiContext context, CheckInForm config) {
        LocalDate first = first(config, LocalDate.now());
        return record(context, config, first, month(config) ? first.plusMonths(1).minusDays(1) : first.plusDays(6));
    }

    @Override
    public CheckInRecordVO queryByTime(ApiContext context, CheckInForm config, Date start, Date end) {
        return record(context, config, day(start), day(end));
    }

    @Override
    public List<PrizeResultDTO> doCheckIn(ApiContext context, CheckInForm config, Date time) {
        LocalDate today = LocalDate.now();
        LocalDate day = time == null ? today : day(time);
        if (day.isAfter(today)) {
            throw new SdkRuntimeException("不能签到未来的日期");
        }
        if (day.isBefore(today) && !Boolean.TRUE.equals(config.getReissue())) {
            throw new SdkRuntimeException("不能补签");
        }
        TreeSet<LocalDate> days = days(context);
        if (!days.add(day)) {
            throw new SdkRuntimeException("该日已签到");
        }
        List<PrizeResultDTO> results = new ArrayList<>();
        PrizeDTO prize = prize(config, index(config, day));
        if (prize != null) {
            results.add(draw(context, prize));
        }
        int number = number(config, days);
        boolean first = reached.computeIfAbsent(context.getUserID(), id -> new HashSet<>()).add(number);
        for (IndexPrizeListDTO indexPrize : config.getIndexPrizes()) {
            if (first && Integer.valueOf(number).equals(indexPrize.getIndex())) {
                indexPrize.getPrizes().forEach(p -> results.add(draw(context, p)));
            }
        }
        return results;
    }

    private CheckInRecordVO record(ApiContext context, CheckInForm config, LocalDate from, LocalDate to) {
        TreeSet<LocalDate> days = days(context);
        List<CheckInItemVO> list = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            CheckInItemVO item = new CheckInItemVO();
            item.setDay(day.toString());
            item.setIndex(index(config, day));
            item.setCheckIn(days.contains(day));
            item.setPrize(prize(config, item.getIndex()));
            list.add(item);
        }
        CheckInRecordVO vo = lotteryApi.fillQuery(context, new CheckInRecordVO(), null, null, null, config.getDesc(),
                config.getPrizes());
        vo.setList(list);
        vo.setNumber(number(config, days));
        vo.setCheckInType(config.getCheckInType());
        return vo;
    }

    private TreeSet<LocalDate> days(ApiContext context) {
        return checkIns.computeIfAbsent(context.getUserID(), id -> new TreeSet<>());
    }

    /**
     * Accumulative: all the check-ins; Uninterrupted: the run of days up to the last one.
     */
    private static int number(CheckInForm config, TreeSet<LocalDate> days) {
        if (CheckInForm.Type.Accumulative.name().equals(config.getCheckInType())) {
            return days.size();
        }
        int run = 0;
        while (!days.isEmpty() && days.contains(days.last().minusDays(run))) {
            run++;
        }
        return run;
    }

    private static PrizeDTO prize(CheckInForm config, int index) {
        List<PrizeDTO> prizes = config.getPrizes();
        return prizes == null || prizes.isEmpty() ? null : prizes.get(index % prizes.size());
    }

    private static boolean month(CheckInForm config) {
        return CheckInForm.DayType.month.name().equals(config.getDays());
    }

    /**
     * The first day of the week or month that holds the day.
     */
    private static LocalDate first(CheckInForm config, LocalDate day) {
        return month(config) ? day.withDayOfMonth(1) : day.with(DayOfWeek.MONDAY);
    }

    /**
     * The day's place in its own week or month, from 0.
     */
    private static int index(CheckInForm config, LocalDate day) {
        return (int) ChronoUnit.DAYS.between(first(config, day), day);
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private PrizeResultDTO draw(ApiContext context, PrizeDTO prize) {
        PrizeRequestDTO request = new PrizeRequestDTO();
        request.setPrize(prize);
        return prizeStrategyApi.randomPrizeSync(context, request);
    }
}
