// Stand-in for the plugin registrant that the Flutter tool generates: the app has no Flutter
// plugins here, so there is nothing to register.
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {}
}
