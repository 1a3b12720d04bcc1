/*
 * Hosts a screen whose whole content is a Jetpack Compose tree and fits it into the BaseActivity
 * lifecycle hooks. The view model is created lazily through ViewModelProvider on first access.
 * After that, the base class (through getChildData) and any caller of getEstimateViewModel share
 * the same EstimateFragmentViewModel. paperId and paperName are plain mutable fields that nothing
 * in this class reads.
 */
package com.bribelia.module_func_estimate.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EstimateIntroActivity extends BaseActivity {
    public static final int $stable = 8;

    @Nullable
    public String paperId;
    @Nullable
    public String paperName;
    // Lazily created view model scoped to this activity
    @NotNull
    public final Lazy viewModel;

    public EstimateIntroActivity() {
        EstimateIntroActivity activity = this;
        // Creation waits for the first getValue call, so ViewModelProvider is not touched while
        // the activity is still being constructed.
        viewModel = LazyKt.lazy(() -> createEstimateViewModel(activity));
    }

    public static final EstimateFragmentViewModel createEstimateViewModel(EstimateIntroActivity activity) {
        // ViewModelProvider hands back the instance already stored for this activity when one
        // exists, so repeated calls return the same model.
        return new ViewModelProvider(activity).get(EstimateFragmentViewModel.class);
    }

    public final EstimateFragmentViewModel getEstimateViewModel() {
        return (EstimateFragmentViewModel) this.viewModel.getValue();
    }

    @Nullable
    public final String getPaperId() {
        return this.paperId;
    }

    public final void setPaperId(@Nullable String paperId) {
        this.paperId = paperId;
    }

    @Nullable
    public final String getPaperName() {
        return this.paperName;
    }

    public final void setPaperName(@Nullable String paperName) {
        this.paperName = paperName;
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    @NotNull
    public BaseViewModel<? extends BaseRepository> getChildData() {
        // Reading the lazy value here creates the model if nothing has asked for it yet.
        return getEstimateViewModel();
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    @NotNull
    public View setCustomContentBindingView() {
        // The ComposeView is returned as the entire content view, and its composition comes from a
        // prebuilt composable held in a singleton.
        ComposeView composeView = new ComposeView(this, null, 0);
        composeView.setContent(ComposableSingletons$EstimateIntroActivityKt.INSTANCE.getLambda$_1740208507$module_func_estimate_official32Release());
        return composeView;
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    public void initData() {
        bindPageTitle("");
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    public void initEvent() {
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    public void showLoading() {
    }

    @Override // com.bribelia.module_business_base.activity.BaseActivity
    public void hideLoading() {
    }
}
