/*
 * Event pairing an optional origin string with an int type meant to match the companion constants.
 */
package com.bribelia.module_business_base.eventbus

class LoginStatueChangeEvent(
    val clickFrom: String? = null,
    val type: Int) {

    companion object {
        /**
         * Type codes are 0, 1 and 2, but type itself accepts any int.
         */
        const val LOG_OUT_SUCCESS = 0
        const val LOGIN_SUCCESS = 1
        const val CANCEL_OUT_SUCCESS = 2
    }

}
