/*
 * An event carrying a room id and a remaining-time description, both nullable.
 */
package com.bribelia.module_business_base.eventbus

data class ShowFreeClinicalDialogEvent(val roomId:String?,val leftTimeDesc:String?)
