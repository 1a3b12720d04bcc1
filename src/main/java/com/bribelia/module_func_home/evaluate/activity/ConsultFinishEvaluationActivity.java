/*
 * A forwarding screen that opens a web evaluation page and then closes itself. initData builds the
 * page target from applyId, roomId and pageType, fills in defaults for missing values, opens it
 * through WebRouterHelper and finishes. The screen shows only an empty View and has no view model,
 * no loading UI and no event handlers. fromPage has a getter and setter but is not read here.
 */
package com.bribelia.module_func_home.evaluate.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_business_base.router.WebRouterHelper;
import com.bribelia.module_business_base.web_path.H5PagePath;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ConsultFinishEvaluationActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * These fields are read only in initData. Nothing here assigns them apart from the setters.
     */
    @Nullable
    public String applyId;
    @Nullable
    public String fromPage;
    @Nullable
    public String roomId;
    @Nullable
    public String pageType;

    @Nullable
    public final String getApplyId() {
        return applyId;
    }

    public final void setApplyId(@Nullable String applyId) {
        this.applyId = applyId;
    }

    @Nullable
    public final String getFromPage() {
        return fromPage;
    }

    public final void setFromPage(@Nullable String fromPage) {
        this.fromPage = fromPage;
    }

    @Nullable
    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final String getPageType() {
        return pageType;
    }

    public final void setPageType(@Nullable String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void initData() {
        // A null applyId is sent as an empty string rather than null.
        String evaluatePage = this.applyId;
        if (evaluatePage == null) {
            evaluatePage = "";
        }
        // A missing pageType falls back to "tutor". For example, applyId "42" with a null pageType
        // yields evaluatePage("42", roomId, "tutor").
        String type = this.pageType;
        if (type == null) {
            type = "tutor";
        }
        // roomId is passed as-is, so it may be null.
        String target = H5PagePath.INSTANCE.evaluatePage(evaluatePage, this.roomId, type);
        // Opens the evaluation page in the web container, then closes this forwarding page.
        // Every option keeps openWebPage's default. The compiled call set one more flag by position, a
        // parameter that openWebPage no longer has.
        WebRouterHelper.INSTANCE.openWebPage(target, "评价", null, null, null, false, false, false, false, false, true);
        // finish runs right after the request to open the web page, so the user never stays on
        // this screen.
        finish();
    }

    @Override
    @NotNull
    public View setCustomContentBindingView() {
        // A bare View gives the base activity a content view without inflating any layout.
        return new View(this);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    @Nullable
    public BaseViewModel<? extends BaseRepository> getChildData() {
        // Returning null tells the base activity that this screen has no view model.
        return null;
    }
}
