/*
 * Method annotation kept at runtime with a required string value and a single flag that defaults
 * to true.
 */
package cn.zalroren.activity.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Crontab {

    String value();

    boolean single() default true;

}
