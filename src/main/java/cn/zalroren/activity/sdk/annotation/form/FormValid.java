/*
 * Method marker annotation kept at runtime; it has no elements, so only its presence carries
 * meaning.
 */
package cn.zalroren.activity.sdk.annotation.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
/**
 * 标识表单校验方法
 */
public @interface FormValid {

}
