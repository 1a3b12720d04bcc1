package eltetec.user.android.com

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_func_login.entity.GxUser
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.therouter.setContext
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app's start, as the README runs it (its name ends in no "Test", so a plain `mvn test` leaves it out):
 *
 *   mvn -B -Dkotlin.compiler.daemon=false test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.data=start-data
 *
 * Starts the back-end stand-in (stubs/backend) on the data folder that start.data names (relative to the
 * checkout) and points the JVM's proxy and trust store at it, before the app exists. Then starts the app as
 * the launcher does: the application and the content providers of the manifest, the launcher activity of the manifest, the privacy
 * dialog answered by a tap, the activity that the splash starts, and a tap on each tab of its tab bar.
 * Each screen goes to a PNG in target/start/, and its visible texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Screens.createProviders()
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "no launcher activity in the manifest"
        }
        val splash = Screens.open(launch)
        Screens.settle(1000)
        Screens.show("splash")
        val privacy = checkNotNull(ShadowDialog.getLatestDialog()) { "no privacy dialog" }
        Screens.tap(privacy.window!!.decorView, "同意并继续")

        val home = Screens.open(Screens.nextStarted(30_000))
        splash.pause().stop().destroy()
        Screens.settle(3000)
        Screens.show("home")
        val bar = checkNotNull(home.get().findViewById<ViewGroup>(
            app.resources.getIdentifier("app_rlv_bottom_bar", "id", app.packageName)
        )) { "no tab bar app_rlv_bottom_bar" }
        for (i in 0 until bar.childCount) {
            bar.getChildAt(i).performClick()
            Screens.settle(3000)
            Screens.show("tab-${i + 1}")
        }
    }

    companion object {
        private var backend: Backend? = null

        /** Before the application is made, so that its HTTP client is built with these settings. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = Screens.folder(System.getProperty("start.data", "start-data"))
            println("back-end stand-in on $data")
            backend = Backend.start(data.toPath(), File("target/backend").toPath()).also {
                it.jvmSettings().forEach { (k, v) -> System.setProperty(k, v); println("  -D$k=$v") }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}

/** Starting, stepping, drawing and reading the screens of the app under Robolectric. */
internal object Screens {
    private val out = File("target/start")
    private val frame by lazy {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888))
    }
    private var shots = 0

    /** A folder as given, or when relative, the first of that name in the working folder or above it. */
    fun folder(name: String): File {
        if (File(name).isAbsolute) return File(name)
        return generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, name) }.firstOrNull { it.isDirectory } ?: error("no folder $name")
    }

    /**
     * The content providers of the manifest (TheRouter's, androidx.startup's), which the system creates
     * as the app starts and Robolectric leaves out.
     */
    fun createProviders() {
        rescheduleCompose()
        val app = RuntimeEnvironment.getApplication()
        // TheRouter's provider keeps the context it finds set, and this JVM keeps an earlier test's; a new process has none.
        setContext(app)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /**
     * Compose's main-thread dispatcher lives as long as the JVM, but Robolectric empties the main looper and the
     * Choreographer's callbacks between tests: a dispatch or a frame that an earlier test's pages left scheduled is
     * dropped while the dispatcher still counts it as scheduled, and no later page would recompose. Scheduled again,
     * as a new process would have them.
     */
    fun rescheduleCompose() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        synchronized(field("lock").get(main)!!) {
            if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    fun open(intent: Intent): ActivityController<out Activity> {
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activity, intent).setup()
    }

    /** Runs the main looper, its clock, its frames and the app's other threads for about ms real milliseconds. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A frame: Robolectric lays the windows out but draws none, so each window is drawn here as
        // a frame draws it, draw listeners first (the pages' exposure trackers, Compose's layout).
        WindowInspector.getGlobalWindowViews().filter { it.isShown }.forEach {
            it.viewTreeObserver.dispatchOnDraw()
            it.draw(frame)
        }
        Thread.sleep(10)
    }

    /** The intent of the next activity that the app starts, waiting up to ms real milliseconds. */
    fun nextStarted(ms: Long): Intent {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "no activity started in $ms ms" }
            step()
        }
    }

    /** Starts the app as the launcher does, consents to the privacy dialog, and gives the page the splash starts. */
    fun startToHome(): Intent {
        val app = RuntimeEnvironment.getApplication()
        createProviders()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(500)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "同意并继续")
        val home = nextStarted(30_000)
        // The splash's answers are stored (the promotion channel's values, edited on the main thread) before a test
        // signs in, as a user's sign-in comes seconds later: its blocking write on the main thread would wait on them.
        settle(1000)
        return home
    }

    /** Signed in as the login page leaves it. */
    fun signIn() {
        AccountHelper.selfToken = "token-42"
        AccountHelper.updateUser(GxUser().apply { setUserId("42") })
    }

    /** The next start in this sandbox finds the app as new: signed out, the consent not given. */
    fun signOut() {
        AccountHelper.clearUser()
        HeaderHelper.clearHeaderData()
        PrivacyClickedHelper.savePrivacyClickedFlagDateStoreOnly(false)
    }

    /** Taps [text] once the page shows it, which waits for the back end's answers. */
    fun tapWhenShown(text: String, root: () -> View) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle(200)
            try {
                return tap(root(), text)
            } catch (e: IllegalStateException) {
                if (System.currentTimeMillis() > end) throw e
            }
        }
    }

    /** Clicks the clickable view, or else the clickable Compose node, that holds the given text, as a tap on it would. */
    fun tap(root: View, text: String) {
        var v: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
        if (v == null) {
            val node = checkNotNull(composeNode(root, text)) { "no \"$text\" on the screen" }
            val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            checkNotNull(click) { "\"$text\" can't be tapped" }.invoke()
            return
        }
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "\"$text\" can't be tapped" }.performClick()
    }

    /** The Compose node that shows [text] in the windows under [v]. */
    fun composeNode(v: View, text: String): SemanticsNode? {
        if (v is ViewRootForTest) {
            fun find(n: SemanticsNode): SemanticsNode? =
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
                else n.children.firstNotNullOfOrNull { find(it) }
            find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeNode(g.getChildAt(it), text) } }
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Draws all windows, lowest first, into target/start/N-name.png and prints their visible texts. */
    fun show(name: String) {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val texts = mutableListOf<String>()
        for (root in WindowInspector.getGlobalWindowViews().filter { it.isShown }) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(lp?.gravity ?: 0, root.width, root.height, Rect(0, 0, bitmap.width, bitmap.height), at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
            texts(root, texts)
        }
        out.mkdirs()
        val file = File(out, "${++shots}-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: ${file.absolutePath}")
        texts.forEach { println("   $it") }
    }

    private fun texts(v: View, into: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) into += v.text.toString().trim()
        if (v is ViewRootForTest) texts(v.semanticsOwner.unmergedRootSemanticsNode, into)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), into)
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) into += it.text.trim() }
        node.children.forEach { texts(it, into) }
    }
}

/**
 * The back-end stand-in on start-data for a test class (its @ClassRule), started before the app exists so that
 * the app's HTTP client is built with its settings; the JVM's settings are put back after. One stand-in serves
 * every class of the JVM: the client keeps trusting the certificate and reusing the connections of the first.
 */
class StartData : ExternalResource() {
    private val before = mutableMapOf<String, String?>()

    override fun before() {
        backend.jvmSettings().forEach { (k, v) -> before[k] = System.setProperty(k, v) }
    }

    override fun after() {
        before.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
    }

    private companion object {
        val backend: Backend by lazy { Backend.start(Screens.folder("start-data").toPath(), File("target/backend").toPath()) }
    }
}
