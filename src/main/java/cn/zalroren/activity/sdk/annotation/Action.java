/*
 * Method annotation kept at runtime, with one required string value that every use must supply.
 */
package cn.zalroren.activity.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
/**
 * 业务说明，对接请求
 */
public @interface Action {

    String value();

}
