package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 万店行投票项目键选择器类
 *
 * 用于为投票列表的每个项目生成标识键：
 * 按索引取出列表项，再交给提取器函数生成该项的键。
 *
 * @param selector 提取器函数，从列表项中提取键
 * @param list 投票列表数据源，用于根据索引获取项目数据
 */
class PollItemKey(
    private val selector: (Any?) -> Any, // 键提取函数
    private val list: List<Any?> // 投票列表数据源
) : (Int) -> Any {
    /**
     * 根据索引获取投票项目的键
     *
     * @param index 项目在列表中的索引位置
     * @return 投票项目的标识键
     */
    override fun invoke(index: Int): Any {
        // index must be below list.size, or list[index] throws; the selector's key cannot be null.
        return selector(list[index]) // 从指定索引的项目中提取键
    }
}
