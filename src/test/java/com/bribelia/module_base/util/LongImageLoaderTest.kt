/*
 * Renders LongImageLoader in a Robolectric ComponentActivity with native graphics, so real PNGs
 * written to the cache directory decode. The content lambda records the first segment's total size
 * and the number of segments, and onError collects errors. Each test waits on these lists through
 * the compose rule's waitUntil.
 */
package com.bribelia.module_base.util

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bribelia.module_base.Global
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A long image is cut into bands of its own size once the loader has learnt it; one it cannot reach is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LongImageLoaderTest {
    /**
     * An empty compose rule is used because the activity is built separately and given its content
     * through setContent.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Shows the loader for [url] and keeps the (width, height, bands) it hands to its content, and its errors. */
    private fun show(url: String, shown: MutableList<Triple<Int, Int, Int>>, errors: MutableList<String>) =
        mutableStateOf(url).also { current ->
            activity.setContent {
                // The URL is read from mutable state, so changing it recomposes the loader with
                // the new image.
                LongImageLoader(url = current.value, onError = { errors += it }) { segments ->
                    shown += Triple(segments[0].totalWidth, segments[0].totalHeight, segments.size)
                }
            }
        }

    private fun png(name: String, width: Int, height: Int) = File(activity.cacheDir, name).apply {
        // Writes a blank bitmap of the given size as PNG; the quality argument has no effect on
        // lossless PNG.
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun theImagesOwnSizeGivesItsBands() {
        val shown = mutableListOf<Triple<Int, Int, Int>>()
        show(png("long.png", 300, 2500), shown, mutableListOf())
        compose.waitUntil(10_000) { shown.isNotEmpty() }
        // A 300 by 2500 image gives 2 bands.
        assertEquals(Triple(300, 2500, 2), shown.last())
    }

    @Test
    fun anotherUrlIsLoadedInItsPlace() {
        val shown = mutableListOf<Triple<Int, Int, Int>>()
        val url = show(png("first.png", 300, 2500), shown, mutableListOf())
        compose.waitUntil(10_000) { shown.isNotEmpty() }
        // The change is applied inside a mutable snapshot so recomposition picks it up.
        Snapshot.withMutableSnapshot { url.value = png("second.png", 200, 1500) }
        // Waits until something other than the first image's result has been shown.
        compose.waitUntil(10_000) { shown.last() != Triple(300, 2500, 2) }
        // The 200 by 1500 image gives a single band.
        assertEquals(Triple(200, 1500, 1), shown.last())
    }

    @Test
    fun anUnreachableImageIsReportedAndNotSizedFromTheScreen() {
        val shown = mutableListOf<Triple<Int, Int, Int>>()
        val errors = mutableListOf<String>()
        show("http://127.0.0.1:1/long.png", shown, errors)
        compose.waitUntil(10_000) { shown.isNotEmpty() || errors.isNotEmpty() }
        // The unreachable URL produces exactly one error and no segments at all.
        assertEquals(emptyList<Triple<Int, Int, Int>>(), shown)
        assertEquals(1, errors.size)
    }
}
