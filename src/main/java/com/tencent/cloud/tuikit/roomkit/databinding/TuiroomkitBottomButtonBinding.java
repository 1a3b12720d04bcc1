/*
 * Binds a single bottom-bar button item, a ConstraintLayout root with an icon button, a
 * FrameLayout container for notices and a name TextView. Both inflate overloads end in bind. It
 * resolves the three children by id in a fixed order, reuses the root for tuiroomkitRlBottomItem,
 * and throws an exception naming the first missing id if any lookup fails.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitBottomButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton tuiroomkitBtnBottomItemIcon;

    @NonNull
    public final FrameLayout tuiroomkitFlNoticeContainer;

    /**
     * This is the same object as rootView, set in bind from the root itself rather than found by
     * id.
     */
    @NonNull
    public final ConstraintLayout tuiroomkitRlBottomItem;

    @NonNull
    public final TextView tuiroomkitTvBottomItemName;

    @NonNull
    public static TuiroomkitBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added to parent only on request, so attachToParent
        // set to true with a null parent throws.
        View root = inflater.inflate(R.layout.tuiroomkit_bottom_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TuiroomkitBottomButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton tuiroomkitBtnBottomItemIcon,
            @NonNull FrameLayout tuiroomkitFlNoticeContainer, @NonNull ConstraintLayout tuiroomkitRlBottomItem,
            @NonNull TextView tuiroomkitTvBottomItemName) {
        this.rootView = rootView;
        this.tuiroomkitBtnBottomItemIcon = tuiroomkitBtnBottomItemIcon;
        this.tuiroomkitFlNoticeContainer = tuiroomkitFlNoticeContainer;
        this.tuiroomkitRlBottomItem = tuiroomkitRlBottomItem;
        this.tuiroomkitTvBottomItemName = tuiroomkitTvBottomItemName;
    }

    @NonNull
    public static TuiroomkitBottomButtonBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, which is what the error path after the
        // block reports.
        int id;
        missingId: {
            id = R.id.tuiroomkit_btn_bottom_item_icon;
            // The lookup searches below the root for this id. A match of a type other than
            // AppCompatImageButton fails at the assignment with ClassCastException.
            AppCompatImageButton tuiroomkitBtnBottomItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBtnBottomItemIcon == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_fl_notice_container;
            FrameLayout tuiroomkitFlNoticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitFlNoticeContainer == null) {
                break missingId;
            }

            // Because the root doubles as this view, no lookup is made and id is left unchanged. A
            // missing-view error can therefore only name the icon, the notice container or the
            // name view.
            ConstraintLayout tuiroomkitRlBottomItem = (ConstraintLayout) rootView;
            id = R.id.tuiroomkit_tv_bottom_item_name;
            TextView tuiroomkitTvBottomItemName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvBottomItemName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout twice, for rootView and, earlier, for
            // tuiroomkitRlBottomItem. A different root type fails at that first cast, before the
            // name lookup runs.
            return new TuiroomkitBottomButtonBinding((ConstraintLayout) rootView, tuiroomkitBtnBottomItemIcon,
                    tuiroomkitFlNoticeContainer, tuiroomkitRlBottomItem, tuiroomkitTvBottomItemName);
        }
        // getResourceName gives the full package:type/entry form. For example, a missing icon
        // produces a message ending in the name of tuiroomkit_btn_bottom_item_icon, and the
        // lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
