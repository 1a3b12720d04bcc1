/*
 * Binds the login_activity_quick_auth_login layout, a ConstraintLayout root holding a
 * LottieAnimationView and an AppCompatTextView. inflate builds the tree and hands it to bind,
 * which looks up both children by id and throws as soon as either one is absent.
 */
package com.bribelia.module_func_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bribelia.module_func_login.R;

/**
 * LoginActivityQuickAuthLoginBinding 类实现了 ViewBinding 接口，
 * 能保存视图的引用以访问资源
 */
public final class LoginActivityQuickAuthLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLottie;

    @NonNull
    public final AppCompatTextView loadingMsg;

    public LoginActivityQuickAuthLoginBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LottieAnimationView loadingLottie,
                                               @NonNull AppCompatTextView loadingMsg) {
        this.rootView = rootView;
        this.loadingLottie = loadingLottie;
        this.loadingMsg = loadingMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * 扩展布局，返回绑定对象
     */
    @NonNull
    public static LoginActivityQuickAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 扩展视图树（可选是否attach），返回绑定对象
     */
    @NonNull
    public static LoginActivityQuickAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and calls parent.addView only when asked, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.login_activity_quick_auth_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * 对现有视图树绑定控件，返回绑定对象
     */
    @NonNull
    public static LoginActivityQuickAuthLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id set
        // to the first view that was not found. ViewBindings.findChildViewById searches only below
        // rootView, not rootView itself.
        missingId:
        {
            id = R.id.loading_lottie;
            LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            id = R.id.loading_msg;
            AppCompatTextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (loadingMsg == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a ConstraintLayout or this
            // cast throws.
            return new LoginActivityQuickAuthLoginBinding((ConstraintLayout) rootView, loadingLottie,
                    loadingMsg);

        }
        // Example: if loading_lottie is found but loading_msg is not, id is R.id.loading_msg and
        // the exception message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
