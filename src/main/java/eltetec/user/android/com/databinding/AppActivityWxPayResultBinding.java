/*
 * Wraps the app_activity_wx_pay_result layout, whose only bound view is a LinearLayout root.
 * inflate creates that view and bind turns it into a binding after a null check.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eltetec.user.android.com.R;

public final class AppActivityWxPayResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static AppActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.app_activity_wx_pay_result, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public AppActivityWxPayResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AppActivityWxPayResultBinding bind(@NonNull View view) {
        // Rejects a null view with the message rootView before any cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other
        // bindings; any other type throws ClassCastException.
        return new AppActivityWxPayResultBinding((LinearLayout) view);
    }
}
