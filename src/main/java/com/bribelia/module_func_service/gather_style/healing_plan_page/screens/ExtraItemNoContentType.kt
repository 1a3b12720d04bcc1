package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/**
 * 惊喜彩蛋项目内容类型选择器（不使用内容类型）
 *
 * 用于指定惊喜彩蛋列表项的内容类型，对任意项目都返回 null，
 * 即所有彩蛋项目不区分内容类型。
 *
 * @param t 占位符参数（未使用）
 * @return null，表示不使用内容类型
 */
val ExtraItemNoContentType: (Any?) -> Void?
    get() {
        // Each read builds a new lambda; every row gets the same null type.
        return ExtraItemNoContentType@ { t ->
            null
        }
    }
