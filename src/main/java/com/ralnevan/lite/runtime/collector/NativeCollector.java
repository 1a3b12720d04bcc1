/*
 * Builds native-type crash records through the same staged onEvent steps as the launch collector,
 * but stops after event 2 and stores no device ID. It reports itself as disabled and turns upload
 * off. Its limit comes from NativeCrashBridge. Its onFinish has an empty body and does not call
 * the base collector's finish step.
 */
package com.ralnevan.lite.runtime.collector;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.data.CrashRecord;
import com.ralnevan.lite.data.CrashSession;
import com.ralnevan.lite.nativecrash.NativeCrashBridge;
import com.ralnevan.lite.util.RecordUtils;

public class NativeCollector extends BaseCollector {
    @Override
    public boolean isUploadEnabled() {
        return false;
    }

    @Override
    public int getLimit() {
        // The cap is read from the native bridge on every call instead of being stored in this
        // collector.
        return NativeCrashBridge.getLimit();
    }

    @Override
    public CrashRecord onEvent(int event, CrashRecord record) {
        record = super.onEvent(event, record);

        switch (event) {
            case 0: {
                CrashSession session = CrashSession.create(context);
                session.initialize();
                record.setSession(session);
                RecordUtils.applySession(record, session, crashType);
                break;
            }
            case 1: {
                CrashSession session = record.getSession();
                session.update();
                session.refresh();
                break;
            }

            // Only runtime info is gathered here. Event 5, which the launch collector uses for
            // final info, matches no case and leaves the record unchanged.
            case 2: {
                CrashSession session = record.getSession();
                CrashSession.collectRuntimeInfo(session);
                break;
            }
        }
        return record;
    }

    public NativeCollector(Context context, CollectorConfig config, CollectorCallback callback) {
        super(CrashType.NATIVE, context, config, callback);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


    @Override
    public void onFinish(CrashRecord record) {
    }
}
