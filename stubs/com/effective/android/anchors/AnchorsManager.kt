// Stand-in for Anchors (com.effective.android.anchors), the start-up task graph: startUp() makes the
// graph's tasks through the factory, starts the async ones on worker threads and runs the others on
// the calling thread, higher priority first, then waits until the anchor tasks have finished. The
// graphs the app declares name their tasks without dependencies between them.
package com.effective.android.anchors

import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class AnchorsManager private constructor() {
    internal var debuggable = false
    internal var factory: Project.TaskFactory? = null
    internal var graph: Array<String> = emptyArray()
    private val anchors = LinkedHashSet<String>()

    fun addAnchors(vararg names: String): AnchorsManager {
        anchors.addAll(names)
        return this
    }

    internal fun start() {
        val factory = checkNotNull(factory) { "taskFactory is not set" }
        val tasks = graph.map { factory.getTask(it) }.sortedByDescending { it.priority }
        val waitFor = anchors.map { factory.getTask(it) }.toSet()
        anchors.clear()
        val done = CountDownLatch(tasks.count { it in waitFor })
        val log = debuggable
        fun execute(task: Task) {
            val begin = System.currentTimeMillis()
            try {
                task.run(task.id)
            } finally {
                if (log) Log.d(TAG, "${task.id} took ${System.currentTimeMillis() - begin} ms on ${Thread.currentThread().name}")
                if (task in waitFor) done.countDown()
            }
        }
        tasks.filter { it.isAsyncTask }.forEach { task -> WORKERS.execute { execute(task) } }
        tasks.filter { !it.isAsyncTask }.forEach { execute(it) }
        done.await()
    }

    companion object {
        private const val TAG = "Anchors"
        private val INSTANCE = AnchorsManager()
        private val WORKERS = Executors.newCachedThreadPool { r -> Thread(r, "anchors").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): AnchorsManager = INSTANCE
    }
}

fun AnchorsManager.debuggable(block: () -> Boolean): AnchorsManager = apply { debuggable = block() }

fun AnchorsManager.taskFactory(block: () -> Project.TaskFactory): AnchorsManager = apply { factory = block() }

fun AnchorsManager.graphics(block: () -> Array<String>): AnchorsManager = apply { graph = block() }

fun AnchorsManager.startUp(): AnchorsManager = apply { start() }
