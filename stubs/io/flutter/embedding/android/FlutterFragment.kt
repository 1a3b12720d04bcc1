// Stand-in for the FlutterFragment of the Flutter embedding: on attach it takes the engine that the
// subclass provides and lets the subclass configure it; it draws nothing (an empty view).
package io.flutter.embedding.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragment : Fragment() {

    var flutterEngine: FlutterEngine? = null
        private set

    open fun provideFlutterEngine(context: Context): FlutterEngine? = null

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        flutterEngine = provideFlutterEngine(context)?.also { configureFlutterEngine(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
