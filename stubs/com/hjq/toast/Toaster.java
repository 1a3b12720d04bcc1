// Stand-in for the Toaster library (com.hjq.toast): shows the text as an Android Toast on the main
// thread. init(Application) must run once first (the app's toast start-up task).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(Object text, int duration) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster.init(Application) has not been called");
        }
        CharSequence message = text instanceof Integer
                ? sApplication.getText((Integer) text) : String.valueOf(text);
        Runnable show = () -> Toast.makeText(sApplication, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }
}
