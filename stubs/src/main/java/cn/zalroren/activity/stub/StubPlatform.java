/*
 * Stand-in for the activity platform: it creates the activity's @Controller classes with the
 * stand-in services of this package, holds the project and the users' credits, and calls a handler
 * with a new ApiContext for each request. In memory; no HTTP server, no database.
 */
package cn.zalroren.activity.stub;

import cn.zalroren.activity.sdk.ApiContext;
import cn.zalroren.activity.sdk.annotation.Controller;
import cn.zalroren.activity.sdk.common.dto.ProjectDTO;
import cn.zalroren.activity.sdk.common.dto.SdkPage;
import cn.zalroren.activity.sdk.common.dto.SdkPageQuery;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import lombok.Getter;
import lombok.Setter;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class StubPlatform {

    /**
     * A handler call, given the request's context.
     */
    public interface Handler<T> {
        T handle(StubApiContext ctx) throws Exception;
    }

    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    private final ThreadLocal<ApiContext> current = new ThreadLocal<>();
    private final Map<Long, Long> credits = new HashMap<>();
    @Getter
    private final Random random = new Random();
    @Getter
    @Setter
    private ProjectDTO project = new ProjectDTO();
    /**
     * Base address of share links.
     */
    @Getter
    @Setter
    private String baseUrl = "http://localhost:8080";

    public StubPlatform(Class<?>... controllers) {
        project.setStart(new Date());
        project.setEnd(new Date(project.getStart().getTime() + 30L * 24 * 3600 * 1000));
        context.getBeanFactory().registerSingleton("stubPlatform", this);
        context.scan(StubPlatform.class.getPackageName());
        for (Class<?> controller : controllers) {
            Objects.requireNonNull(controller.getAnnotation(Controller.class), "not an @Controller: " + controller);
            context.register(controller);
        }
        context.refresh();
    }

    /**
     * A controller or service of this platform.
     */
    public <T> T get(Class<T> type) {
        return context.getBean(type);
    }

    /**
     * Calls a handler for the user, as a request would.
     */
    public <T> T call(long userId, Handler<T> handler) throws Exception {
        StubApiContext ctx = new StubApiContext();
        ctx.setUserID(userId);
        ctx.setAppID(1L);
        ctx.setProjectId("demo");
        ctx.setChannel("h5");
        // the request comes to the platform at its base address
        ctx.getHttpServletRequest().setServerName(URI.create(baseUrl).getHost());
        current.set(ctx);
        try {
            return handler.handle(ctx);
        } finally {
            current.remove();
        }
    }

    /**
     * The context of the handler call in progress, for the services called without one.
     */
    public ApiContext current() {
        return Objects.requireNonNull(current.get(), "no handler call in progress");
    }

    public long getCredits(long userId) {
        return credits.getOrDefault(userId, 0L);
    }

    public void setCredits(long userId, long amount) {
        credits.put(userId, amount);
    }

    /**
     * The page of the list that the query asks for, pageNo from 1.
     */
    public static <T> SdkPage<T> page(List<T> list, SdkPageQuery query) {
        int from = Math.min((query.getPageNo() - 1) * query.getPageSize(), list.size());
        SdkPage<T> page = new SdkPage<>();
        page.setList(list.subList(from, Math.min(from + query.getPageSize(), list.size())));
        page.setTotal(list.size());
        return page;
    }
}
