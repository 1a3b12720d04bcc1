/*
 * A plain enum with no data; each of its two values only selects a layout.
 */
package com.bribelia.module_func_talk.ui.skin

/**
 * 语音状态栏的样式：默认样式，或小智（Ketchum）皮肤的宽条样式。
 */
enum class VoiceStatusBarStyle {
    Default,
    KetchumWide,
}
