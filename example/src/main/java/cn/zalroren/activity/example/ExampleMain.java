/*
 * Builds a StubPlatform holding ExampleLottery and gives user 1 100 credits and user 2 15. For
 * each user it prints the query result as JSON, then prints draws until one throws
 * SdkRuntimeException.
 */
package cn.zalroren.activity.example;

import cn.zalroren.activity.sdk.exception.SdkRuntimeException;
import cn.zalroren.activity.stub.StubPlatform;

import com.alibaba.fastjson.JSON;

/**
 * Runs the example lottery on the platform stand-in: two users query it, then draw until a draw is
 * refused.
 */
public class ExampleMain {

    public static void main(String[] args) throws Exception {
        StubPlatform platform = new StubPlatform(ExampleLottery.class);
        ExampleLottery lottery = platform.get(ExampleLottery.class);
        platform.setCredits(1L, 100);
        platform.setCredits(2L, 15);
        for (long userId = 1; userId <= 2; userId++) {
            System.out.println("user " + userId + " query: " + JSON.toJSONString(platform.call(userId, lottery::query)));
            try {
                // Only the exception ends this loop. Under the form's rules, user 1 first uses up
                // the 3 daily draws, while user 2's 15 credits cover one paid draw after the free
                // one.
                while (true) {
                    System.out.println("user " + userId + " draw: " + JSON.toJSONString(platform.call(userId, lottery::start)));
                }
            } catch (SdkRuntimeException e) {
                System.out.println("user " + userId + " refused: " + e.getMessage());
            }
        }
    }
}
