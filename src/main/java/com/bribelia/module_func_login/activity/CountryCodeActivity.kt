/*
 * Hosts the Compose country code picker in a ComposeView that is built as the content view, and
 * the page's close action finishes the activity. Once events are set up, the activity hands the
 * router-given countryCode to the view model. It shows no loading UI and gives the base activity
 * no child view model.
 */
package com.bribelia.module_func_login.activity

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_login.compose_ui.CountryCodePage
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CountryCodeActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(CountryCodeViewmodel::class.java) }

    /** The area code shown on the login page, set by the router. */
    var countryCode: String? = null

    /**
     * The page gets the same lazy view model that initEvent seeds.
     */
    override fun setCustomContentBindingView(): View = ComposeView(this).apply {
        setContent { CountryCodePage({ finish() }, getCountryCodeViewModel()) }
    }

    override fun initData() {}

    override fun initEvent() {
        initStatusBar(true, false)
        bindCommonTopVisibility(false)
        // A null countryCode selects the default country.
        getCountryCodeViewModel().initMockCountry(countryCode)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    fun getCountryCodeViewModel(): CountryCodeViewmodel = viewModel
}
