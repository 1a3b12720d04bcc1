/*
 * Binds the login_item_phone_num layout, a ConstraintLayout root whose one required child is the
 * AppCompatTextView loginTvQuickPhone. inflate builds the tree and passes it to bind, which looks
 * up that text view and throws with the missing resource name if it is absent.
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

import com.bribelia.module_func_login.R;

/**
 * LoginItemPhoneNumBinding 类实现了 ViewBinding 接口，
 * 能保存视图的引用以访问资源
 */
public final class LoginItemPhoneNumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView loginTvQuickPhone;

    public LoginItemPhoneNumBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView loginTvQuickPhone) {
        this.rootView = rootView;
        this.loginTvQuickPhone = loginTvQuickPhone;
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
    public static LoginItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 扩展视图树（可选是否attach），返回绑定对象
     */
    @NonNull
    public static LoginItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToParent flag is applied by hand after inflating with false; when it is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.login_item_phone_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * 对现有视图树绑定控件，返回绑定对象
     */
    @NonNull
    public static LoginItemPhoneNumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the error path after the block can report it; the
            // search covers only rootView's descendants.
            id = R.id.login_tv_quick_phone;
            AppCompatTextView loginTvQuickPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginTvQuickPhone == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LoginItemPhoneNumBinding((ConstraintLayout) rootView, loginTvQuickPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
