/*
 * Gives empty bodies to the PlayerStateListener callbacks, so subclasses override only the events
 * they need. Because the class is open and holds no state, it can also be passed directly as a
 * listener that ignores events.
 */
package com.bribelia.module_gsy_player_kit.listener

open class NormalPlayerStateListener : PlayerStateListener {

    override fun onAutoComplete(url: String?, vararg objects: Any) {
    }

    override fun onControlShow(show: Boolean) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
    }

    override fun onPlayPause() {
    }

    override fun onPlayResume() {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
    }

    override fun onSeekBarDrag(progress: Int) {
    }

    override fun onStartPlay(url: String?, vararg objects: Any) {
    }
}
