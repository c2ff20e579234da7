package cn.zalroren.activity.sdk.annotation.form;

/**
 * Switch is capitalised because switch is a Java keyword; names mix cases, and valueOf matching is
 * case-sensitive.
 */
public enum ItemType {

    /**
     * 字符串
     */
    text,
    /**
     * 数字
     */
    digit,
    /**
     * 选择框
     */
    select,
    /**
     * 多选框
     */
    checkbox,
    /**
     * 单选框
     */
    radio,
    /**
     * 开关
     */
    Switch,
    /**
     * 图片上传
     */
    Upload,

    date,
    dateTime,
    dateRange,
    /**
     * 富文本
     */
    RichText,
    /**
     * 子数据集合
     */
    ChildField,
    /**
     * 单个图片上传
     */
    Image,
    /**
     * 次数上限配置
     */
    NumberLimit,

    //活动规则里对表格的处理
    Table, SortableTable,

    /**
     * 抽奖奖项库存设置
     */
    Prize,

    /**
     * 抽奖奖项配置 数量
     */
    PrizeList, PrizeIndex, SignIn
}
