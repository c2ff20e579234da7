/*
 * Method annotation kept at runtime whose required type element is an array, so one method can
 * list several LogEnum constants.
 */
package cn.zalroren.activity.sdk.annotation.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LogBuried {

    //类型
    LogEnum[] type();

}
