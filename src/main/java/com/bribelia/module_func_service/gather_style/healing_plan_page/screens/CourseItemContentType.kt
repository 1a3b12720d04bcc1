package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 疗愈课程项目内容类型选择器类
 *
 * 按索引取出列表项，再交给内容类型提取器函数得到该项的类型标识。
 *
 * @param selector 内容类型提取器函数，返回项目的类型标识
 * @param list 内容数据源列表，用于根据索引获取项目内容
 */
class CourseItemContentType(
    private val selector: (Any?) -> Any?, // 内容类型提取函数
    private val list: List<Any?> // 内容数据源列表
) : (Int) -> Any? {
    /**
     * 根据索引获取内容项目的类型标识
     *
     * @param index 项目在列表中的索引位置
     * @return 内容项目的类型标识，可能为 null
     */
    override fun invoke(index: Int): Any? {
        // index must be below list.size, or list[index] throws; a null result from the selector is
        // passed straight through.
        return selector(list[index])
    }
}
