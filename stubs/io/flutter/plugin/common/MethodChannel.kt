// Stand-in for the method channel of the Flutter embedding: no Dart side runs here, so each call
// made on a channel goes to the handler that the app registered on it, and that handler's answer
// comes back to the caller's Result.
package io.flutter.plugin.common

/** The messenger a channel is made on; the stand-in sends no message through it. */
interface BinaryMessenger

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)

class MethodChannel(messenger: BinaryMessenger, name: String) {

    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    @Volatile
    private var handler: MethodCallHandler? = null

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        this.handler = handler
    }

    /** With no handler registered, the call is not implemented. */
    fun invokeMethod(method: String, arguments: Any?, callback: Result) {
        val h = handler
        if (h == null) callback.notImplemented() else h.onMethodCall(MethodCall(method, arguments), callback)
    }
}
