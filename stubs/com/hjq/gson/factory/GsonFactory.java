// Stand-in for GsonFactory (com.hjq.gson.factory): the app only registers its parse-error callback,
// which is kept here; parsing itself is plain Gson.
package com.hjq.gson.factory;

public final class GsonFactory {
    private static ParseExceptionCallback sParseExceptionCallback;

    private GsonFactory() {
    }

    public static void setParseExceptionCallback(ParseExceptionCallback callback) {
        sParseExceptionCallback = callback;
    }
}
