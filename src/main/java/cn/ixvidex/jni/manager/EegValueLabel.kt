/*
 * Formats an EegValue as enum and value joined by a colon; for example, enum A with value 3 gives
 * "A:3".
 */
package cn.ixvidex.jni.manager

import cn.ixvidex.jni.data.EegValue

internal val EegValueLabel: (@ParameterName("it") EegValue) -> CharSequence = {
    "${it.enum}:${it.value}"
}
