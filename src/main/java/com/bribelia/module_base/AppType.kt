package com.bribelia.module_base

/**
 * The app's flavours. [selfAppId] is the id the server knows the app by (sent as the App-ID
 * header); it is also the flavour name that BuildConfig.APP_TYPE gives.
 */
enum class AppType(val selfAppId: String) {
    BRIBELIA("bribelia"),
    GXMENTAL("gxmental");

    companion object {
        /**
         * Case-insensitive match on the flavour name; anything else is the default flavour.
         */
        fun fromString(value: String?): AppType =
            entries.firstOrNull { it.selfAppId.equals(value, ignoreCase = true) } ?: BRIBELIA

        /**
         * A package name that holds the mental flavour's name is that flavour; any other is the
         * default one.
         */
        fun fromPackageName(packageName: String): AppType =
            if (packageName.contains(GXMENTAL.selfAppId, ignoreCase = true)) GXMENTAL else BRIBELIA
    }
}
