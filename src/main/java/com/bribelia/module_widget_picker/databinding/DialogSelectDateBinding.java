/*
 * Ties the date-selection dialog layout to typed fields. The inflate overloads build the view tree
 * from the layout and hand its root to bind. bind looks up each required child by id and returns a
 * binding that holds all seven children plus the root, or throws if any is absent. Callers then
 * reach the cancel and submit buttons, the title, the top bar and the three wheels through the
 * public fields, without any further lookups.
 */
package com.bribelia.module_widget_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.bribelia.module_widget_picker.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class DialogSelectDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final RRelativeLayout rvTopbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wvDay;

    @NonNull
    public final WheelView wvMonth;

    @NonNull
    public final WheelView wvYear;

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root view's layout params from the layout file are not resolved
        // against any container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached, then added by hand, so when attachToParent is
        // true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.dialog_select_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores the views as given, with no checks; bind is the path that ensures each one was
     * actually found.
     */
    public DialogSelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull RRelativeLayout rvTopbar, @NonNull TextView tvTitle, @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.rvTopbar = rvTopbar;
        this.tvTitle = tvTitle;
        this.wvDay = wvDay;
        this.wvMonth = wvMonth;
        this.wvYear = wvYear;
    }

    @NonNull
    public static DialogSelectDateBinding bind(@NonNull View view) {
        // id is set before every lookup, so on a miss it still holds the first id that failed, and
        // later lookups are skipped.
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnSubmit;
            TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSubmit != null) {
                id = R.id.rv_topbar;
                RRelativeLayout rvTopbar = (RRelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rvTopbar != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.wv_day;
                        WheelView wvDay = (WheelView) ViewBindings.findChildViewById(view, id);
                        if (wvDay != null) {
                            id = R.id.wv_month;
                            WheelView wvMonth = (WheelView) ViewBindings.findChildViewById(view, id);
                            if (wvMonth != null) {
                                id = R.id.wv_year;
                                WheelView wvYear = (WheelView) ViewBindings.findChildViewById(view, id);
                                if (wvYear != null) {
                                    // The root is cast to ConstraintLayout, so binding a view of
                                    // any other type throws ClassCastException.
                                    return new DialogSelectDateBinding((ConstraintLayout) view, btnCancel, btnSubmit, rvTopbar, tvTitle, wvDay, wvMonth, wvYear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. For example, if the day wheel is absent, id
        // holds R.id.wv_day and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
