package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 练习项目内容类型选择器
 *
 * 对任意列表项都返回 null，即所有练习项目不区分内容类型。
 *
 * @param t 任意类型的参数，在当前实现中被忽略
 * @return null
 */
val PracticeItemNoContentType: (Any?) -> Void? // 函数签名：Any? -> Void?
    get() {
        // 返回null表示不区分内容类型
        return PracticeItemNoContentType@ { t ->
            null
        }
    }
