/*
 * Wraps the inflated authsdk_widget_custom_layout root, which must be a FrameLayout, and exposes
 * it twice: as rootView and as flyContainer, the same view object. inflate creates the tree and
 * bind wraps it without looking up any child.
 */
package com.bribelia.module_func_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_login.R;

/**
 * AuthsdkWidgetCustomLayoutBinding 类实现了 ViewBinding 接口，
 * 能保存视图的引用以访问资源
 */
public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flyContainer;

    public AuthsdkWidgetCustomLayoutBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout flyContainer) {
        this.rootView = rootView;
        this.flyContainer = flyContainer;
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
    public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * 扩展视图树（可选是否attach），返回绑定对象
     */
    @NonNull
    public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params, and then adds
        // the root by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * 对现有视图树绑定控件，返回绑定对象
     */
    @NonNull
    public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup here: the root itself is cast to FrameLayout, which throws
        // ClassCastException for any other type, and the one reference fills both fields.
        FrameLayout flyContainer = (FrameLayout) rootView;

        return new AuthsdkWidgetCustomLayoutBinding((FrameLayout) rootView, flyContainer);
    }
}
