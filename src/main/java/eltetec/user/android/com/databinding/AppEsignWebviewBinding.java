/*
 * Binds the app_esign_webview layout, which holds a progress bar and a WebView under a
 * ConstraintLayout root. inflate passes the new root to bind, which looks up the progress bar
 * first and then the WebView. bind returns a binding only when both are found; otherwise it
 * reports the id it was seeking.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eltetec.user.android.com.R;

public final class AppEsignWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    @NonNull
    public static AppEsignWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppEsignWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // attach is false so that this call returns the layout root; the later addView does the
        // attaching when attachToParent is true.
        View view = inflater.inflate(R.layout.app_esign_webview, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public AppEsignWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Needs both children, and the progress bar is looked up first. A missing progress bar means
     * the WebView is never searched.
     */
    @NonNull
    public static AppEsignWebviewBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new AppEsignWebviewBinding((ConstraintLayout) view, progress, webView);
            }
        }
        // id is R.id.progress if the first lookup failed, or R.id.webView if only the second did,
        // and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
