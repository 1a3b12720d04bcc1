/*
 * Fills in a launch-type crash record in stages. Each onEvent call first passes the record through
 * the base collector, then adds to its CrashSession according to the event number. Event 0 creates
 * the session and attaches it to the record. Events 1, 2 and 5 read that session back from the
 * record, so they depend on event 0 having run. Any other event number returns the record as the
 * base collector left it.
 */
package com.ralnevan.lite.runtime.collector;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.data.CrashRecord;
import com.ralnevan.lite.data.CrashSession;
import com.ralnevan.lite.device.DeviceIdProvider;
import com.ralnevan.lite.util.RecordUtils;

public class LaunchCollector extends BaseCollector {

    public LaunchCollector(Context context, CollectorConfig config, CollectorCallback callback) {
        super(CrashType.LAUNCH, context, config, callback);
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
            case 2: {
                CrashSession.collectRuntimeInfo(record.getSession());
                try {
                    // Any failure to read the device ID is swallowed, so event 2 still returns the
                    // record with its runtime info collected.
                    record.getSession().getExtras().put("launch_did", DeviceIdProvider.getDeviceId(context));
                } catch (Throwable e) {
                }
                break;
            }
            case 5: {
                CrashSession.collectFinalInfo(record.getSession());
                break;
            }
        }
        return record;
    }
}
