package androidx.lifecycle

// LiveData.getVersion() is package-private: these read it from inside its package.

fun LiveData<*>.getCurrentVersion(): Int = version

val LiveData<*>.currentVersion: Int
    @JvmName("currentVersionOf") get() = version
