/*
 * Base activity for Compose screens that fixes the order of setup in onCreate. beforeOnCreate
 * (tracing, edge-to-edge) runs before super.onCreate, and afterOnCreate (decor fitting, router
 * injection, AppKit registration) runs after it. Next, a subclass's optional loading ViewModel is
 * bound to a lazily built LoadingDialog, and the content is set as ComposeContent inside
 * ActivityTheme and a full-size Surface. Last, afterSetContent starts screenshot monitoring. The
 * flow runs from the ScreenshotMonitor callback to processScreenshot, then to the ViewModel's
 * processor with deleteImage as its after step. Subclasses that override the open hooks must call
 * super to keep these steps.
 */
package com.bribelia.module_business_base.activity

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.efs.sdk.launch.LaunchManager
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.dialog.LoadingDialog
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_business_base.screenshot.ScreenShotProcessorViewModel
import com.bribelia.module_business_base.screenshot.ScreenShotShareDialog
import com.bribelia.module_business_base.screenshot.ScreenshotMonitor
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import com.umeng.pagesdk.PageManger
import timber.log.Timber

abstract class BaseComposeActivity : AppCompatActivity() {

    /**
     * 屏幕截图监视器
     */
    private var screenshotMonitor: ScreenshotMonitor? = null

    /**
     * 截图监听处理的ViewModel懒加载
     */
    private val screenShotProcessorLazy: Lazy<ScreenShotProcessorViewModel> =
        lazy { createProcessorViewModel() }

    /**
     * 进度等待框懒加载
     */
    private val loadingDialogLazy: Lazy<LoadingDialog> = lazy { createLoadingDialog() }

    /**
     * 控制进度等待框
     */
    private val loadingDialog get() = loadingDialogLazy.value

    /**
     * 屏幕截图ViewModel
     */
    val screenShotProcessorVm: ScreenShotProcessorViewModel get() = screenShotProcessorLazy.value

    /**
     * 截图ViewModel的创建逻辑
     */
    private fun createProcessorViewModel(): ScreenShotProcessorViewModel =
        ViewModelProvider(this)[ScreenShotProcessorViewModel::class.java]

    /**
     * 进度框的创建逻辑
     */
    private fun createLoadingDialog(): LoadingDialog = LoadingDialog(this)

    /**
     * 用于获取等待进度框架的ViewModel，可以实例化整个屏幕的进度框
     *
     * @return [BaseViewModel] 基础ViewModel
     */
    open fun loadingViewModel(): BaseViewModel<out BaseRepository>? = null

    /**
     * 展示进度等待框，当其中的ViewModel定义显示，则展示
     *
     * @param value [Boolean]
     */
    private fun toggleLoading(value: Boolean) {
        // Runs once for each value the observed showDialog source emits: true pops the dialog and
        // false hides it. The dialog is first created on the first emission.
        if (value) {
            loadingDialog.popupLoading()
        } else {
            loadingDialog.hideDialog()
        }
    }

    /*-----------------------------------  以下为屏幕截图处理 ------------------------------------*/

    /**
     * 处理图片
     *
     * @param context [Context]
     * @param mediaUri [Uri]
     * @param path [String]
     */
    private fun processScreenshot(context: Context, mediaUri: Uri, path: String) {
        // deleteImage is passed in as the after callback, so when it runs is decided by the
        // ViewModel's processor.
        screenShotProcessorVm.processor(
            context = context,
            uri = mediaUri,
            path = path,
            after = ::deleteImage
        )
    }

    /**
     * 删除截图，之后总是弹出截图分享框
     *
     * @param mediaUri [Uri]
     */
    private fun deleteImage(mediaUri: Uri) {
        try {
            // The row is matched by the numeric ID parsed from the URI's last segment. A
            // non-numeric segment makes parseId throw, and the generic catch below handles that.
            contentResolver.delete(
                mediaUri,
                "${MediaStore.Images.Media._ID}=?",
                arrayOf(ContentUris.parseId(mediaUri).toString())
            )
            Timber.tag("ScreenshotMonitor").d("图片直接删除成功")
        } catch (e: RecoverableSecurityException) {
            // Only logged here; this method starts no user request itself.
            Timber.tag("ScreenshotMonitor").d("图片直接删除失败，因为RecoverableSecurityException，将向用户申请删除")
        } catch (e: Exception) {
            Timber.tag("ScreenshotMonitor").d("图片直接删除失败，因为其它异常，$e")
        } finally {
            // In the finally block, the share dialog appears whether the deletion succeeded or
            // failed.
            ScreenShotShareDialog.show(supportFragmentManager)
        }
    }

    /**
     * 初始化屏幕截图监听，用户未同意隐私协议时不初始化
     */
    private fun initScreenShow() {
        /**
         * 本地获取隐私协议
         */
        if (!PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly())
            // Without recorded privacy consent no monitor is created, so screenshots taken in this
            // activity go unprocessed.
            return
        // The monitor gets the activity's lifecycle, and the reference is kept in a field for the
        // activity's lifetime.
        screenshotMonitor = ScreenshotMonitor(
            context = this, lifecycle = lifecycle
        ) { context, mediaUri, path ->
            //当监听到有截图内容
            processScreenshot(context, mediaUri, path)
        }
    }

    /*----------------------------------- 以上为屏幕截图处理 ------------------------------------*/

    /**
     * 接下来的三个方法可以让子类再各个生命周期合适的位置灵活加入相关逻辑
     *
     * @param savedInstanceState Bundle?
     */
    open fun beforeOnCreate(savedInstanceState: Bundle?) {
        // onCreate calls this before super.onCreate, so overrides that keep super run these calls
        // first.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate")
        enableEdgeToEdge()
    }

    open fun afterOnCreate(savedInstanceState: Bundle?) {
        // Lets the content draw behind the system bars, matching the edge-to-edge call made before
        // super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Injection happens after super.onCreate and before content is set, so injected fields are
        // ready for ComposeContent.
        TheRouter.inject(this)
        // Paired with removeActivity in onDestroy.
        AppKit.addActivity(this)
    }

    open fun afterSetContent(savedInstanceState: Bundle?) {
        initScreenShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        afterOnCreate(savedInstanceState)
        /**
         * 订阅进度等待框逻辑
         */
        loadingViewModel()?.uiChangeEvent?.showDialog?.let {
            // The observer is tied to this activity's lifecycle, so it is removed on destroy
            // without a manual unregister.
            it.observe(this, Observer(::toggleLoading))
        }
        setContent {
            ActivityTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    ComposeContent()
                }
            }
        }
        // Screenshot monitoring starts only after the content is in place.
        afterSetContent(savedInstanceState)
        // Closes the trace opened by onTracePageBegin in beforeOnCreate; an override of that hook
        // that skips super leaves this end without a begin.
        PageManger.onTracePageEnd(this, "onCreate")
    }

    @Composable
    abstract fun ComposeContent()

    @Composable
    open fun ActivityTheme(content: @Composable () -> Unit) {
        // Subclasses override ActivityTheme to swap the theme that wraps every screen's content.
        AppTheme(content = content)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppKit.removeActivity(this)
    }

    override fun onRestart() {
        // The restart and stop traces are recorded before super, while the resume trace is
        // recorded after super.onResume.
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }
}
