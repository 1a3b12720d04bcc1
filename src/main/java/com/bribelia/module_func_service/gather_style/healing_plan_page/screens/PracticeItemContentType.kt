package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 练习项目内容类型选择器
 *
 * 按索引取出列表项，再交给内容类型选择函数得到该项的类型标识。
 */
class PracticeItemContentType(
    /**
     * 内容类型选择函数
     * 用于确定练习项目的内容类型
     */
    private val selector: (Any?) -> Any?,

    /**
     * 数据列表
     * 包含所有练习项目数据，用于根据索引确定内容类型
     */
    private val list: List<Any?>
) : (Int) -> Any? {

    /**
     * 调用操作符：根据索引返回项目的内容类型
     *
     * @param index 列表项的索引位置
     * @return 项目的内容类型标识，可能为 null
     */
    override fun invoke(index: Int): Any? {
        // 根据索引获取列表项，并通过选择器函数确定其内容类型
        return selector(list[index])
    }
}
