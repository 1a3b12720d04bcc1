/*
 * Binds the match-tutor list item layout to typed view references. `inflate` builds the view tree
 * from `service_item_match_tutor_content` and hands its root to `bind`. `bind` looks up nineteen
 * views by id and passes them, with the root, to the constructor. Callers can either inflate a
 * fresh item or call `bind` on a view that already exists. Any missing id makes `bind` throw
 * before an object is built, so every field of a constructed binding holds a view. `itemContent`
 * is not looked up: it is the root itself, cast, so it and `rootView` are the same object.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.bribelia.module_func_service.match_tutor.view.StarProgressView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 可匹配导诊员列表的每一个item的view binding
 */
public final class ServiceItemMatchTutorContentBinding implements ViewBinding {
    /**
     * Root of the item's view tree, returned by `getRoot`; `bind` fills it with the same view it
     * also stores in `itemContent`.
     */
    @NonNull
    public final RConstraintLayout rootView;

    /**
     * A ConstraintLayout `Group`: setting its visibility applies to every view the layout lists in
     * it, so one call shows or hides the whole set.
     */
    @NonNull
    public final Group groupScore;

    @NonNull
    public final HorizontalScrollView hsTags;

    /**
     * Not found by id: `bind` assigns the root view here, so listeners or styling set on
     * `itemContent` act on the same view as `rootView`.
     */
    @NonNull
    public final RConstraintLayout itemContent;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final RLinearLayout rlEarliest;

    /**
     * Another `Group`, so the views it references in the layout can be shown or hidden together
     * through this one reference.
     */
    @NonNull
    public final Group serviceGroupLocation;

    @NonNull
    public final AppCompatImageView serviceIvLocation;

    @NonNull
    public final StarProgressView serviceRatingBar;

    @NonNull
    public final RImageView serviceSivAvatar;

    @NonNull
    public final AppCompatTextView serviceTvConsultationHours;

    @NonNull
    public final TextView serviceTvConsultationHoursTip;

    @NonNull
    public final AppCompatTextView serviceTvDoctorName;

    @NonNull
    public final RTextView serviceTvEarliestState;

    @NonNull
    public final AppCompatTextView serviceTvEarliestTime;

    @NonNull
    public final AppCompatTextView serviceTvEmploymentLength;

    @NonNull
    public final AppCompatTextView serviceTvEmploymentLengthTip;

    @NonNull
    public final AppCompatTextView serviceTvLocation;

    @NonNull
    public final AppCompatTextView serviceTvRatingScore;

    @NonNull
    public final AppCompatTextView serviceTvSpecialties;

    @NonNull
    public final View serviceVBottomDivider;

    /**
     * Only stores the references and checks nothing itself; the non-null guarantee comes from
     * `bind`, so direct callers must pass real views.
     */
    public ServiceItemMatchTutorContentBinding(@NonNull final RConstraintLayout rootView,
                                                @NonNull final Group groupScore,
                                                @NonNull final HorizontalScrollView hsTags,
                                                @NonNull final RConstraintLayout itemContent,
                                                @NonNull final LinearLayout llTags,
                                                @NonNull final RLinearLayout rlEarliest,
                                                @NonNull final Group serviceGroupLocation,
                                                @NonNull final AppCompatImageView serviceIvLocation,
                                                @NonNull final StarProgressView serviceRatingBar,
                                                @NonNull final RImageView serviceSivAvatar,
                                                @NonNull final AppCompatTextView serviceTvConsultationHours,
                                                @NonNull final TextView serviceTvConsultationHoursTip,
                                                @NonNull final AppCompatTextView serviceTvDoctorName,
                                                @NonNull final RTextView serviceTvEarliestState,
                                                @NonNull final AppCompatTextView serviceTvEarliestTime,
                                                @NonNull final AppCompatTextView serviceTvEmploymentLength,
                                                @NonNull final AppCompatTextView serviceTvEmploymentLengthTip,
                                                @NonNull final AppCompatTextView serviceTvLocation,
                                                @NonNull final AppCompatTextView serviceTvRatingScore,
                                                @NonNull final AppCompatTextView serviceTvSpecialties,
                                                @NonNull final View serviceVBottomDivider) {
        this.rootView = rootView;
        this.groupScore = groupScore;
        this.hsTags = hsTags;
        this.itemContent = itemContent;
        this.llTags = llTags;
        this.rlEarliest = rlEarliest;
        this.serviceGroupLocation = serviceGroupLocation;
        this.serviceIvLocation = serviceIvLocation;
        this.serviceRatingBar = serviceRatingBar;
        this.serviceSivAvatar = serviceSivAvatar;
        this.serviceTvConsultationHours = serviceTvConsultationHours;
        this.serviceTvConsultationHoursTip = serviceTvConsultationHoursTip;
        this.serviceTvDoctorName = serviceTvDoctorName;
        this.serviceTvEarliestState = serviceTvEarliestState;
        this.serviceTvEarliestTime = serviceTvEarliestTime;
        this.serviceTvEmploymentLength = serviceTvEmploymentLength;
        this.serviceTvEmploymentLengthTip = serviceTvEmploymentLengthTip;
        this.serviceTvLocation = serviceTvLocation;
        this.serviceTvRatingScore = serviceTvRatingScore;
        this.serviceTvSpecialties = serviceTvSpecialties;
        this.serviceVBottomDivider = serviceVBottomDivider;
    }

    /**
     * Returns the root as `RConstraintLayout` rather than plain `View`, so callers can use its own
     * methods without casting.
     */
    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so `layout_*` attributes on the layout's root have no parent to be
     * resolved against and are not applied.
     */
    @NonNull
    public static ServiceItemMatchTutorContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When `attachToParent` is true, `parent` must be non-null because `parent.addView` is called
     * on it.
     */
    @NonNull
    public static ServiceItemMatchTutorContentBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params of
        // the parent's type; attaching, when asked for, happens in the next step instead.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_content, parent, false);
        if (attachToParent) {
            // The view is added after inflation and before `bind`, so the same root is bound
            // whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in a fixed order and stops at the first one that is not found; nothing is
     * built unless all nineteen are present.
     */
    @NonNull
    public static ServiceItemMatchTutorContentBinding bind(@NonNull final View rootView) {
        // Holds the id currently being looked up, so after a `break` it still names the view that
        // was not found.
        int id;
        // Labelled block: `break missingId` jumps past the `return` to the throw below it, so the
        // success path and the failure path share one error message.
        missingId:
        {
            id = R.id.group_score;
            final Group groupScore = ViewBindings.findChildViewById(rootView, id);
            if (groupScore == null) {
                break missingId;
            }

            id = R.id.hsTags;
            final HorizontalScrollView hsTags = ViewBindings.findChildViewById(rootView, id);
            if (hsTags == null) {
                break missingId;
            }

            // The root is cast rather than searched for; if the root is not an
            // `RConstraintLayout`, this throws `ClassCastException` before any later lookup.
            final RConstraintLayout itemContent = (RConstraintLayout) rootView;

            id = R.id.llTags;
            final LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.rl_earliest;
            final RLinearLayout rlEarliest = ViewBindings.findChildViewById(rootView, id);
            if (rlEarliest == null) {
                break missingId;
            }

            id = R.id.service_group_location;
            final Group serviceGroupLocation = ViewBindings.findChildViewById(rootView, id);
            if (serviceGroupLocation == null) {
                break missingId;
            }

            id = R.id.service_iv_location;
            final AppCompatImageView serviceIvLocation = ViewBindings.findChildViewById(rootView, id);
            if (serviceIvLocation == null) {
                break missingId;
            }

            id = R.id.service_rating_bar;
            final StarProgressView serviceRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (serviceRatingBar == null) {
                break missingId;
            }

            id = R.id.service_siv_avatar;
            final RImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (serviceSivAvatar == null) {
                break missingId;
            }

            id = R.id.service_tv_consultation_hours;
            final AppCompatTextView serviceTvConsultationHours = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvConsultationHours == null) {
                break missingId;
            }

            id = R.id.service_tv_consultation_hours_tip;
            final TextView serviceTvConsultationHoursTip = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvConsultationHoursTip == null) {
                break missingId;
            }

            id = R.id.service_tv_doctor_name;
            final AppCompatTextView serviceTvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvDoctorName == null) {
                break missingId;
            }

            id = R.id.service_tv_earliest_state;
            final RTextView serviceTvEarliestState = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvEarliestState == null) {
                break missingId;
            }

            id = R.id.service_tv_earliest_time;
            final AppCompatTextView serviceTvEarliestTime = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvEarliestTime == null) {
                break missingId;
            }

            id = R.id.service_tv_employment_length;
            final AppCompatTextView serviceTvEmploymentLength = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvEmploymentLength == null) {
                break missingId;
            }

            id = R.id.service_tv_employment_length_tip;
            final AppCompatTextView serviceTvEmploymentLengthTip = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvEmploymentLengthTip == null) {
                break missingId;
            }

            id = R.id.service_tv_location;
            final AppCompatTextView serviceTvLocation = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvLocation == null) {
                break missingId;
            }

            id = R.id.service_tv_rating_score;
            final AppCompatTextView serviceTvRatingScore = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRatingScore == null) {
                break missingId;
            }

            id = R.id.service_tv_specialties;
            final AppCompatTextView serviceTvSpecialties = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvSpecialties == null) {
                break missingId;
            }

            id = R.id.service_v_bottom_divider;
            final View serviceVBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (serviceVBottomDivider == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for `rootView`,
            // giving the same object as `itemContent`.
            return new ServiceItemMatchTutorContentBinding((RConstraintLayout) rootView, groupScore, hsTags, itemContent, llTags, rlEarliest, serviceGroupLocation, serviceIvLocation, serviceRatingBar, serviceSivAvatar, serviceTvConsultationHours, serviceTvConsultationHoursTip, serviceTvDoctorName, serviceTvEarliestState, serviceTvEarliestTime, serviceTvEmploymentLength, serviceTvEmploymentLengthTip, serviceTvLocation, serviceTvRatingScore, serviceTvSpecialties, serviceVBottomDivider);
        }
        // Converts the last id tried into its full resource name. For example, if `group_score`
        // and `hsTags` are found but `llTags` is not, the message names the `llTags` id.
        final String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout that lacks any of these ids stops the caller unless
        // the caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
