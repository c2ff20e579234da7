package cn.zalroren.activity.sdk.annotation.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Every attribute is optional, so the bare annotation is valid: by default a column is not
 * searchable, not ellipsised and stays visible unless hideInTable is set true.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProColumn {

    /**
     * 名称
     *
     * @return
     */
    String title() default "";

    /**
     * 提示语
     *
     * @return
     */
    String tooltip() default "";

    /**
     * 每列显示的宽度
     *
     * @return
     */
    String width() default "";

    /**
     * 是否作为搜索项，默认为 false。
     *
     * @return
     */
    boolean search() default false;

    /**
     * object <T>(text: string, row: T, entity: T, action: UseEditableUtilType)
     *
     * @return
     */
    String render() default "";

    /**
     * 是否启用超出省略
     *
     * @return
     */
    boolean ellipsis() default false;

    /**
     * 用于搜索的文本类型 checkbox image password 等
     *
     * @return
     */
    String valueType() default "";

    /**
     * 是否在表格中隐藏
     */
    boolean hideInTable() default false;

}
