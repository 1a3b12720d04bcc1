package com.bribelia.module_func_login.quick_auth_login.utils

import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import java.io.File
import java.util.concurrent.Executor

/**
 * The background of the one-tap sign-in page: the video fileName from the app's assets, looped
 * under a mask of the given colour. The video is copied once to the cache folder on the pool, and
 * its path is kept in cacheManage under cacheKey; without the asset only the mask shows.
 */
class NativeBackgroundAdapter(
    private val cacheManage: CacheManage,
    private val pool: Executor,
    private val activity: Activity,
    private val cacheKey: String,
    private val fileName: String,
) {

    fun solveView(container: FrameLayout, maskColor: String) {
        val videoView = VideoView(activity)
        container.addView(videoView, 0, FrameLayout.LayoutParams(-1, -1))
        container.addView(View(activity).apply { setBackgroundColor(Color.parseColor(maskColor)) }, 1,
            FrameLayout.LayoutParams(-1, -1))
        pool.execute {
            val path = cachedVideoPath() ?: return@execute
            activity.runOnUiThread {
                videoView.setOnPreparedListener { player: MediaPlayer -> player.isLooping = true }
                videoView.setVideoPath(path)
                videoView.start()
            }
        }
    }

    private fun cachedVideoPath(): String? {
        cacheManage.getPath(cacheKey)?.takeIf { File(it).exists() }?.let { return it }
        val target = File(activity.cacheDir, fileName)
        return runCatching {
            activity.assets.open(fileName).use { input -> target.outputStream().use { input.copyTo(it) } }
            cacheManage.savePath(cacheKey, target.path)
            target.path
        }.getOrNull()
    }
}
