package com.bribelia.module_business_base.config_dialog

/**
 * 弹窗展示策略
 */
sealed class ShowStrategy {
    /**
     * 一次性，展示完成后不再展示
     */
    object Once : ShowStrategy()
    
    /**
     * 每日一次，同一天内只展示一次
     */
    object OncePerDay : ShowStrategy()
    
    /**
     * 每版本一次
     */
    object OncePerVersion : ShowStrategy()
    
    /**
     * 限制次数
     * @param maxTimes 最大展示次数
     */
    data class Times(val maxTimes: Int) : ShowStrategy()
}
