/*
 * Field annotation kept at runtime that describes one form entry: its input type, label, hints,
 * validation, layout, grouping and visibility. Every element has a default, so a bare @FormItem
 * gives a required text entry of width md with placeholder 请输入 and message 此项为必填项.
 */
package cn.zalroren.activity.sdk.annotation.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FormItem {

    /**
     * Defaults to ItemType.text; set another ItemType constant for other kinds of input.
     */
    ItemType type() default ItemType.text;

    /**
     * 名称
     *
     * @return
     */
    String label() default "";

    /**
     * 输入框下的文字说明 tooltip
     *
     * @return
     */
    String tooltip() default "";

    /**
     * placeholder
     */
    String placeholder() default "请输入";

    /**
     * 是否必填
     */
    boolean required() default true;

    /**
     * validate message
     *
     * @return
     */
    String message() default "此项为必填项";

    /**
     * A plain string whose default is {}; max, min and validator below are strings too, empty by
     * default.
     */
    String options() default "{}";

    /**
     * md、sm、xs、lg、xl
     */
    String width() default "md";

    /**
     * 最大值
     *
     * @return
     */
    String max() default "";

    /**
     * 最小值
     *
     * @return
     */
    String min() default "";

    /**
     * 验证器
     *
     * @return
     */
    String validator() default "";

    /**
     * 属于那个分组
     *
     * @return
     */
    String groupName() default "";

    /**
     * 图片上传地址
     *
     * @return
     */
    String url() default "";

    /**
     * 隐藏表单项
     *
     * @return
     */
    boolean hiddenInForm() default false;

    /**
     * 隐藏列表项
     *
     * @return
     */
    boolean hiddenInColumn() default false;

    /**
     * 依赖项
     *
     * @return
     */
    String dependency() default "";

}
