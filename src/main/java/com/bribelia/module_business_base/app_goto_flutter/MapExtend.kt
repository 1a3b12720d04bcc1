/*
 * Reads a map entry as text; a null map or value gives "".
 */
package com.bribelia.module_business_base.app_goto_flutter

fun Map<String?, Any?>?.optString(key:String): String = this?.get(key)?.toString()?:""
