/*
 * Type annotation kept at runtime in which value and name are required, while order defaults to
 * the string "1" and hiddenForm to false.
 */
package cn.zalroren.activity.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets these values be read by reflection from the annotated class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
/**
 * 标识一个服务对象
 */
public @interface Controller {

    /**
     * 接口管理对象名称.
     *
     * @return
     */
    String value();

    /**
     * 接口名称
     *
     * @return
     */
    String name();

    /**
     * 顺序
     *
     * @return
     */
    String order() default "1";

    /**
     * 是否隐藏Form表单
     *
     * @return
     */
    boolean hiddenForm() default false;

}
