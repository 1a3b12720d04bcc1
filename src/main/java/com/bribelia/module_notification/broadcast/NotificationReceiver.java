/*
 * Receives broadcasts through an empty onReceive, so each delivered broadcast returns at once
 * without reading its context or its intent.
 */
package com.bribelia.module_notification.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {

    }
}
