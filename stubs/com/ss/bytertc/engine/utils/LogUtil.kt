// Stand-in for the ByteRTC engine's log utility: only the log level type that the logger callback
// names.
package com.ss.bytertc.engine.utils

class LogUtil {
    class LogLevel
}
