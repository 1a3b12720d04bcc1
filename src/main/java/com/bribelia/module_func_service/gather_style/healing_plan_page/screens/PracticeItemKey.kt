package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 练习项目键值选择器类
 *
 * 按索引取出列表项，再交给键值提取函数生成该项的键，
 * 供 LazyColumn 识别各个项目。
 */
class PracticeItemKey(
    /**
     * 键值提取函数：用于从列表项中提取标识符
     */
    private val selector: (Any?) -> Any,

    /**
     * 数据列表：包含所有要显示的练习项目数据
     */
    private val list: List<Any?>
) : (Int) -> Any {
    /**
     * 根据索引返回对应列表项的键值
     *
     * @param index 列表项的索引位置
     * @return 通过selector函数提取的键值
     */
    override fun invoke(index: Int): Any {
        // 使用selector函数从指定索引的列表项中提取键值
        return selector(list[index])
    }
}
