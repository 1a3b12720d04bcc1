/*
 * Binds the login_dialog_phone_history layout, whose FrameLayout root must contain a RecyclerView
 * with id login_rlv_history. inflate creates the tree and forwards it to bind, which finds the
 * list or throws an exception that names the missing id.
 */
package com.bribelia.module_func_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_login.R;

/**
 * LoginDialogPhoneHistoryBinding 类实现了 ViewBinding 接口，
 * 能保存视图的引用以访问资源
 */
public final class LoginDialogPhoneHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Required child; bind throws rather than build a binding without it.
     */
    @NonNull
    public final RecyclerView loginRlvHistory;

    public LoginDialogPhoneHistoryBinding(@NonNull FrameLayout rootView,
                                           @NonNull RecyclerView loginRlvHistory) {
        this.rootView = rootView;
        this.loginRlvHistory = loginRlvHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    /**
     * 扩展布局，返回绑定对象
     */
    @NonNull
    public static LoginDialogPhoneHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 扩展视图树（可选是否attach），返回绑定对象
     */
    @NonNull
    public static LoginDialogPhoneHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params, and adds the root
        // itself when attachToParent is true. A null parent is valid only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.login_dialog_phone_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * 对现有视图树绑定控件，返回绑定对象
     */
    @NonNull
    public static LoginDialogPhoneHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path, with id still
        // holding the id that was searched. findChildViewById looks only below rootView.
        missingId:
        {
            id = R.id.login_rlv_history;
            RecyclerView loginRlvHistory = ViewBindings.findChildViewById(rootView, id);
            if (loginRlvHistory == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new LoginDialogPhoneHistoryBinding((FrameLayout) rootView, loginRlvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
