package com.bribelia.module_business_base.helper

import androidx.annotation.DrawableRes
import com.bribelia.module_business_base.R

/** A tutor's level (1 to 4) as its title and badge; any other level reads as level 1. */
object LevelMapperHelper {

    fun getTitleByLevel(level: Int?): String = when (level) {
        2 -> "中级咨询师"
        3 -> "高级咨询师"
        4 -> "资深咨询师"
        else -> "初级咨询师"
    }

    @DrawableRes
    fun getTitleIconByLevel(level: Int?): Int = when (level) {
        2 -> R.drawable.bbc_tutor_icon_zi
        3 -> R.drawable.bbc_tutor_icon_yinse
        4 -> R.drawable.bbc_tutor_icon_jin
        else -> R.drawable.bbc_tutor_icon_lanse
    }
}
