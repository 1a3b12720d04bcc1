/*
 * Adapts a Kotlin lambda into a Runnable, so it can be posted to handlers.
 */
package cn.ixvidex.jni.exts

class PostMainSmartRunnable(
    private val block: () -> Unit,
) : Runnable {
    override fun run() = block()
}
