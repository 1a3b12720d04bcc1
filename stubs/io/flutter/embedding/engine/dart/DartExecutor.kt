// Stand-in for the Dart executor of the Flutter embedding: no Dart code runs here, so an entry point
// is not run; its messenger is the one that the engine's method channels are made on.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor {

    class DartEntrypoint private constructor() {
        companion object {
            @JvmStatic
            fun createDefault() = DartEntrypoint()
        }
    }

    val binaryMessenger: BinaryMessenger = object : BinaryMessenger {}

    fun executeDartEntrypoint(entrypoint: DartEntrypoint) {}
}
