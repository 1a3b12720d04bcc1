/*
 * Binds the app_item_home_tab layout: a tab icon, a text label and an RView under a
 * ConstraintLayout root. inflate creates the layout, and bind resolves the three children in a
 * fixed order. The resulting binding holds non-null references to all of them, or bind throws and
 * names the first id that is missing.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import eltetec.user.android.com.R;

public final class AppItemHomeTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView appIvHomeTabIcon;
    @NonNull
    public final AppCompatTextView appTvHomeTabDesc;
    @NonNull
    public final RView rRed;

    @NonNull
    public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // Returns the item root rather than group, because attach is false. group only affects
        // layout params until addView runs below.
        View view = inflater.inflate(R.layout.app_item_home_tab, group, false);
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

    public AppItemHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appIvHomeTabIcon,
            @NonNull AppCompatTextView appTvHomeTabDesc, @NonNull RView rRed) {
        this.rootView = rootView;
        this.appIvHomeTabIcon = appIvHomeTabIcon;
        this.appTvHomeTabDesc = appTvHomeTabDesc;
        this.rRed = rRed;
    }

    /**
     * Resolves the icon, then the label, then r_red, and stops at the first miss. The root must be
     * a ConstraintLayout for the final cast.
     */
    @NonNull
    public static AppItemHomeTabBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.app_iv_home_tab_icon;
        AppCompatImageView appIvHomeTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appIvHomeTabIcon != null) {
            id = R.id.app_tv_home_tab_desc;
            AppCompatTextView appTvHomeTabDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appTvHomeTabDesc != null) {
                id = R.id.r_red;
                RView rRed = (RView) ViewBindings.findChildViewById(view, id);
                if (rRed != null) {
                    return new AppItemHomeTabBinding((ConstraintLayout) view, appIvHomeTabIcon, appTvHomeTabDesc,
                            rRed);
                }
            }
        }
        // The message names whichever id was being sought. For example, if the icon and label
        // exist but r_red does not, it reports R.id.r_red.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
