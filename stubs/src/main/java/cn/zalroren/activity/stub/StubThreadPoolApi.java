/*
 * Stand-in for the activity platform's ThreadPoolApi: runs each task at once on the calling thread.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.common.ThreadPoolApi;

import org.springframework.stereotype.Component;

@Component
public class StubThreadPoolApi implements ThreadPoolApi {

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
