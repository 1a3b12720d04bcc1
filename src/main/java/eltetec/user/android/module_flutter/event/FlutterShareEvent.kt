package eltetec.user.android.module_flutter.event

import eltetec.user.android.module_flutter.model.FlutterShareInfo

/**
 * Flutter 端分享事件
 */
class FlutterShareEvent(
    val shareInfo: FlutterShareInfo
)
