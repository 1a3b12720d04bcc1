/*
 * Subclasses MeizuPushReceiver and overrides nothing, so every behavior is inherited.
 */
package com.bribelia.module_func_push.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public final class MfrMzMessageReceiver extends MeizuPushReceiver {
}
