/*
 * Hosts one GxFlutterFragment and bridges EventBus events from the Flutter side to native pay and
 * share code. onCreate registers for events before the fragment is added, and onDestroy
 * unregisters, so events arrive only while the activity lives. A pay request goes to
 * FlutterViewModel. Its outcome comes back as a PayStateEvent, and the result is pushed to every
 * registered AppPayHandler.
 */
package eltetec.user.android.module_flutter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.eventbus.PayStateEvent
import eltetec.user.android.module_flutter.databinding.ActivityFlutterContainerBinding
import eltetec.user.android.module_flutter.event.FlutterPayEvent
import eltetec.user.android.module_flutter.event.FlutterShareEvent
import eltetec.user.android.module_flutter.fragment.GxFlutterFragment
import eltetec.user.android.module_flutter.handler.AppPayHandler
import eltetec.user.android.module_flutter.handler.FlutterHandlerFactory
import eltetec.user.android.module_flutter.mvvm.FlutterViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Flutter 页面容器（/flutter_container_path、/flutter）
 *
 * FlutterRouter 以 "route"、"params"（JSON 文本）打开本页；页面内容是 GxFlutterFragment，
 * 它注册通道处理器并把路由发给 Flutter。Flutter 端的购买、分享经处理器以 EventBus 事件到达这里，
 * 支付结果再经 AppPayHandler 回给 Flutter。
 */
class FlutterContainerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ROUTE = "route"
        const val EXTRA_PARAMS = "params"
        private const val FRAGMENT_TAG = "gx_flutter_fragment"
    }

    /**
     * The binding is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityFlutterContainerBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider keeps the same FlutterViewModel across configuration changes of this
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FlutterViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        // A re-created activity keeps the fragment the manager restored.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            // Missing extras fall back to the root route "/" and an empty JSON object "{}".
            val route = intent.getStringExtra(EXTRA_ROUTE) ?: "/"
            val params = intent.getStringExtra(EXTRA_PARAMS) ?: "{}"
            // commitNow attaches the fragment synchronously, so it exists before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(binding.flutterContainer.id, GxFlutterFragment.withRoute(route, params), FRAGMENT_TAG)
                .commitNow()
        }
    }

    override fun onDestroy() {
        // EventBus holds a strong reference to each registered subscriber, so skipping this would
        // keep the destroyed activity reachable.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Flutter 端发起购买（openPayPurchase） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlutterPay(event: FlutterPayEvent) {
        viewModel.buy(this, event.payInfo)
    }

    /** 支付结果回给 Flutter（payPurchaseSuccess） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayState(event: PayStateEvent) {
        // A null success counts as failure, and every registered AppPayHandler gets the same
        // result.
        FlutterHandlerFactory.INSTANCE.getRegisteredHandlers()
            .filterIsInstance<AppPayHandler>()
            .forEach { it.onPayResult(event.success == true) }
    }

    /** Flutter 端分享（shareToNative） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlutterShare(event: FlutterShareEvent) {
        val info = event.shareInfo
        // subtitle maps to describe and image maps to friendCircleImage; courseId is always null
        // for a share from Flutter.
        BottomShareDialog(
            this,
            lifecycleScope,
            LiveShareInfo(
                courseId = null,
                title = info.title,
                describe = info.subtitle,
                friendCircleImage = info.image,
                friendCircleWebPath = info.h5Path,
                miniImage = info.minImage,
                miniPath = info.miniPath
            )
        ).show()
    }
}
