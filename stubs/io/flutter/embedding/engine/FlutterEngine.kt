// Stand-in for the engine and the engine cache of the Flutter embedding: no Dart code runs and
// nothing is drawn here; an engine only gives its Dart executor, and the cache keeps engines by id.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import java.util.concurrent.ConcurrentHashMap

class FlutterEngine(context: Context) {

    val dartExecutor = DartExecutor()

    fun destroy() {}
}

class FlutterEngineCache private constructor() {

    private val engines = ConcurrentHashMap<String, FlutterEngine>()

    fun put(engineId: String, engine: FlutterEngine) {
        engines[engineId] = engine
    }

    fun get(engineId: String): FlutterEngine? = engines[engineId]

    fun remove(engineId: String) {
        engines.remove(engineId)
    }

    companion object {
        private val instance = FlutterEngineCache()

        @JvmStatic
        fun getInstance(): FlutterEngineCache = instance
    }
}
