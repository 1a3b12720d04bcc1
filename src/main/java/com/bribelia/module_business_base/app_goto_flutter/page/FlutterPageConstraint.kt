package com.bribelia.module_business_base.app_goto_flutter.page

import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForAssistantFlutter
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForGoToFlutter
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForRoomCallingFlutter
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForTutorApplyFlutter
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForTutorHomeFlutter
import com.bribelia.module_business_base.app_goto_flutter.process.ProcessForTutorListFlutter

/**
 * The Flutter goto dispatch table: the "pageName" of a Flutter goto to the handler that opens its page.
 */
object FlutterPageConstraint {

    /** One entry a handler, keyed by its GOTO_PATH. */
    enum class FlutterGotoPreload(val gotoPath: String, val gotoProcess: FlutterGotoListener) {
        ASSISTANT_PAGE(ProcessForAssistantFlutter.GOTO_PATH, ProcessForAssistantFlutter.INSTANCE),
        GOTO_PAGE(ProcessForGoToFlutter.GOTO_PATH, ProcessForGoToFlutter.INSTANCE),
        ROOM_CALLING_PAGE(ProcessForRoomCallingFlutter.GOTO_PATH, ProcessForRoomCallingFlutter),
        TUTOR_APPLY_PAGE(ProcessForTutorApplyFlutter.GOTO_PATH, ProcessForTutorApplyFlutter.INSTANCE),
        TUTOR_PAGE(ProcessForTutorHomeFlutter.GOTO_PATH, ProcessForTutorHomeFlutter.INSTANCE),
        TUTOR_LIST_PAGE(ProcessForTutorListFlutter.GOTO_PATH, ProcessForTutorListFlutter.INSTANCE);
    }

    /** The handler for a goto path, or null when this version has none. */
    fun searchPreload(path: String?): FlutterGotoPreload? = FlutterGotoPreload.entries.firstOrNull { it.gotoPath == path }
}
