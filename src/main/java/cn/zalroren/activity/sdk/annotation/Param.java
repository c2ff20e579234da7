/*
 * Method-parameter marker annotation, kept at runtime and documented; it has no elements, so only
 * its presence matters.
 */
package cn.zalroren.activity.sdk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Param {

}
