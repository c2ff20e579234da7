/*
 * Field annotation kept at runtime whose only element, name, is required and has no default.
 */
package cn.zalroren.activity.sdk.annotation.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemGroup {
    String name();
}
