/*
 * Lets clients in the same process reach the running service: each bind gets a new binder whose
 * getService hands back this service instance.
 */
package com.bribelia.module_player_kit.helper;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class Android12BridgeService extends Service {
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A fresh binder per bind, but every one points at the same outer service.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public Android12BridgeService getService() {
            return Android12BridgeService.this;
        }
    }
}
