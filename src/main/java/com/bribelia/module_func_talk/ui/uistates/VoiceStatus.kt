package com.bribelia.module_func_talk.ui.uistates

/**
 * 语音通话中 AI 与用户的当前状态，驱动状态栏文案、麦克风按钮与悬浮窗。
 */
enum class VoiceStatus {
    /** 房间准备中 */
    Preparing,

    /** 可以开始说话 */
    ReadyToSpeak,

    /** 正在听用户说话 */
    Listening,

    /** 用户已静音 */
    MUTING,

    /** AI 开始思考 */
    AiStartThinking,

    /** AI 思考中 */
    AiThinking,

    /** 等待 AI 回复 */
    WaitingAiReply,

    /** AI 正在回复 */
    AiReplying,

    /** AI 已离开房间 */
    AiLeave,

    /** 对话次数用尽 */
    FINISH,
}
