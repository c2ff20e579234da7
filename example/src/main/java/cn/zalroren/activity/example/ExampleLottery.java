/*
 * Defines the "lottery" activity. Its getConfig override builds a new LotteryForm on each call,
 * with two per-day limits, a cost of 10 credits per paid draw, three prizes and a rule text. The
 * two static helpers fill in the LimitDTO and PrizeDTO objects.
 */
package cn.zalroren.activity.example;

import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.LimitDTO;
import cn.zalroren.activity.sdk.common.prize.dto.PrizeDTO;
import cn.zalroren.activity.sdk.component.lottery.DefaultLotteryController;
import cn.zalroren.activity.sdk.component.lottery.dto.LotteryForm;

import java.util.List;

/**
 * 示例活动：每日抽奖3次，其中1次免费，之后每次10积分
 */
@Controller(value = "lottery", name = "每日抽奖")
public class ExampleLottery extends DefaultLotteryController {

    @Override
    protected LotteryForm getConfig() {
        LotteryForm form = new LotteryForm();
        form.setJoinLimit(limit("joinLimit", 3L));
        form.setFreeLimit(limit("freeLimit", 1L));
        form.setCredits(10L);
        // The last entry comes from getNonePrize, which sets no id.
        form.setPrizes(List.of(prize("1", "10元话费", PrizeDTO.Type.Phone),
                prize("2", "5元加油卡", PrizeDTO.Type.Gas), PrizeDTO.getNonePrize()));
        form.setDesc("每日可抽3次，首次免费，之后每次消耗10积分");
        return form;
    }

    private static LimitDTO limit(String fieldId, Long count) {
        LimitDTO limit = new LimitDTO();
        limit.setFieldId(fieldId);
        limit.setLimit(count);
        // Stored as the constant's name, "Day", rather than as the enum.
        limit.setType(LimitDTO.Type.Day.name());
        return limit;
    }

    private static PrizeDTO prize(String id, String name, PrizeDTO.Type type) {
        PrizeDTO prize = new PrizeDTO();
        prize.setId(id);
        prize.setName(name);
        prize.setType(type.name());
        return prize;
    }
}
