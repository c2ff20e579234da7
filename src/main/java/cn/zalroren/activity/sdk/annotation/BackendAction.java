/*
 * Method annotation kept at runtime whose value and name both default to empty strings.
 */
package cn.zalroren.activity.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
/**
 * 标识该方法是允许isBackend请求的方法
 */
public @interface BackendAction {

    // Because of the empty default, a bare @BackendAction is allowed.
    String value() default "";
    /**
     * 接口名称
     *
     * @return
     */
    String name() default "";

}
