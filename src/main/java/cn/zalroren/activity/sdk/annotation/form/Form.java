/*
 * Type marker annotation kept at runtime; it has no elements, so only its presence on a class
 * carries meaning.
 */
package cn.zalroren.activity.sdk.annotation.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
/**
 * 标识一个表单对象
 */
public @interface Form {

}
