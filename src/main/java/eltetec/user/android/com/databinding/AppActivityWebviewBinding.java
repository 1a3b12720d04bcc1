/*
 * Binds the app_activity_webview layout: a progress bar, two WebViews and a ComposeView that hosts
 * Compose content inside this view tree. inflate creates the layout and bind resolves the four
 * children by id in a fixed order. A binding is returned only when all of them exist; otherwise a
 * NullPointerException names the missing id.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eltetec.user.android.com.R;

public final class AppActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar appWebProgress;
    @NonNull
    public final WebView appWebView;
    @NonNull
    public final WebView appWebViewWithDefaultClient;
    @NonNull
    public final ComposeView composeAiTalkWidget;

    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // The third argument is false so that the inflated root, not group, comes back for bind to
        // inspect.
        View view = inflater.inflate(R.layout.app_activity_webview, group, false);
        if (attachToParent) {
            // A null group with attachToParent set to true throws a NullPointerException here.
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public AppActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar appWebProgress,
            @NonNull WebView appWebView, @NonNull WebView appWebViewWithDefaultClient,
            @NonNull ComposeView composeAiTalkWidget) {
        this.rootView = rootView;
        this.appWebProgress = appWebProgress;
        this.appWebView = appWebView;
        this.appWebViewWithDefaultClient = appWebViewWithDefaultClient;
        this.composeAiTalkWidget = composeAiTalkWidget;
    }

    /**
     * Both WebViews must be present as separate ids. If one of them is missing, bind throws, even
     * when the other is found.
     */
    @NonNull
    public static AppActivityWebviewBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.app_web_progress;
        ProgressBar appWebProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (appWebProgress != null) {
            id = R.id.app_web_view;
            WebView appWebView = (WebView) ViewBindings.findChildViewById(view, id);
            if (appWebView != null) {
                id = R.id.app_web_view_with_default_client;
                WebView appWebViewWithDefaultClient = (WebView) ViewBindings.findChildViewById(view, id);
                if (appWebViewWithDefaultClient != null) {
                    id = R.id.compose_ai_talk_widget;
                    ComposeView composeAiTalkWidget = (ComposeView) ViewBindings.findChildViewById(view, id);
                    if (composeAiTalkWidget != null) {
                        return new AppActivityWebviewBinding((ConstraintLayout) view, appWebProgress, appWebView,
                                appWebViewWithDefaultClient, composeAiTalkWidget);
                    }
                }
            }
        }
        // id still holds the failed lookup. For example, if compose_ai_talk_widget is missing, the
        // first three lookups pass and the message reports that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
