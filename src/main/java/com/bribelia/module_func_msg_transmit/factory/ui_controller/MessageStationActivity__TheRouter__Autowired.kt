/*
 * Fills MessageStationActivity's five routed fields by asking every parser in TheRouter.parserList
 * to produce a value from each field's type name and key. Each field has its own try block, so a
 * failed parse leaves that field unchanged and does not stop the other fields. Exceptions are
 * printed only in debug mode. A non-null result overwrites the field and a null one leaves it, so
 * across parsers the last non-null value wins. Objects that are not MessageStationActivity are
 * ignored.
 */
package com.bribelia.module_func_msg_transmit.factory.ui_controller

import androidx.annotation.Keep

import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionToast
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keeps this object and its members from being removed or renamed by code shrinking.
 */
@Keep
@Suppress("ALL")
object MessageStationActivity__TheRouter__Autowired {
    /**
     * Informational constant; autowiredInject does not read it.
     */
    @JvmStatic
    val TAG = "Created by router-dev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // The type check lets the body assign fields directly, and any other object passed in
        // falls through with no effect.
        if (obj is MessageStationActivity) {
            // The outer loop is over parsers, so every parser attempts all five fields in turn.
            for (parser in TheRouter.parserList) {
                try {
                    // The parser gets the field's type name, the target and an AutowiredItem
                    // carrying the key and field name "msgBizPreload" and the owning class; a
                    // result of another type makes the nullable cast throw, which the catch
                    // absorbs.
                    var newValue = parser.parse(
                        "com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint.MsgBizPreload",
                        obj,
                        AutowiredItem(
                            "com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint.MsgBizPreload",
                            "msgBizPreload",
                            0,
                            "",
                            "com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity",
                            "msgBizPreload",
                            false,
                            "No desc.",
                        )
                    ) as TimCustomMsgConstraint.MsgBizPreload?
                    if (newValue != null) {
                        // Skipped on null, so a parser that finds nothing never clears a value set
                        // by an earlier parser.
                        obj.msgBizPreload = newValue
                    }
                } catch (e: Exception) {
                    // The exception is swallowed in every mode and only printed when TheRouter is
                    // in debug, so a bad extra surfaces only as a field left at its previous
                    // value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Same pattern for the doctor card, under the key "doctorCardMessage".
                    var newValue = parser.parse(
                        "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard.MsgDataForDoctorCard",
                        obj,
                        AutowiredItem(
                            "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard.MsgDataForDoctorCard",
                            "doctorCardMessage",
                            0,
                            "",
                            "com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity",
                            "doctorCardMessage",
                            false,
                            "No desc.",
                        )
                    ) as MsgForDoctorCard.MsgDataForDoctorCard?
                    if (newValue != null) {
                        obj.doctorCardMessage = newValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Same pattern for the prescription card, under the key
                    // "prescriptionCardMessage".
                    var newValue = parser.parse(
                        "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard.MsgDataForPrescription",
                        obj,
                        AutowiredItem(
                            "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard.MsgDataForPrescription",
                            "prescriptionCardMessage",
                            0,
                            "",
                            "com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity",
                            "prescriptionCardMessage",
                            false,
                            "No desc.",
                        )
                    ) as MsgForPrescriptionCard.MsgDataForPrescription?
                    if (newValue != null) {
                        obj.prescriptionCardMessage = newValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Same pattern for the prescription toast, under the key
                    // "prescriptionToastMessage".
                    var newValue = parser.parse(
                        "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionToast.MsgDataForPrescriptionToast",
                        obj,
                        AutowiredItem(
                            "com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionToast.MsgDataForPrescriptionToast",
                            "prescriptionToastMessage",
                            0,
                            "",
                            "com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity",
                            "prescriptionToastMessage",
                            false,
                            "No desc.",
                        )
                    ) as MsgForPrescriptionToast.MsgDataForPrescriptionToast?
                    if (newValue != null) {
                        obj.prescriptionToastMessage = newValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Sender id read as a plain String under the key "msgFrom", which later
                    // becomes the recipient of the payment result message.
                    var newValue = parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "msgFrom",
                            0,
                            "",
                            "com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity",
                            "msgFrom",
                            false,
                            "No desc.",
                        )
                    ) as String?
                    if (newValue != null) {
                        // Assigned last among the five fields in each parser pass, and like the
                        // others it keeps its prior value on a null result.
                        obj.msgFrom = newValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
