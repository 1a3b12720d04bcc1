/*
 * Binds the user management panel, a ConstraintLayout root, to its thirteen view fields: the
 * search box, buttons for bulk actions, the title bar, the user list and two custom views from the
 * room kit. inflate creates the tree and passes its root to bind, which can also be used on a root
 * the caller already has. Twelve fields come from lookups that each must succeed or bind throws.
 * The remaining field is the root itself, so there are no optional fields.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.raisehandcontrolpanel.RaiseHandNotificationView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.UserListTypeSelectView;
import com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel.UserRecyclerView;

public final class TuiroomkitPanelUserManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCallAllUser;

    @NonNull
    public final TextView btnMuteAudioAll;

    @NonNull
    public final TextView btnMuteMoreOptions;

    @NonNull
    public final TextView btnMuteVideoAll;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView mainTitle;

    /**
     * The field's type is a room kit class. If the view with this id is a different class, the
     * assignment in bind throws ClassCastException rather than yielding null.
     */
    @NonNull
    public final RaiseHandNotificationView tuiroomkitApplySeatNotification;

    @NonNull
    public final View tuiroomkitPanelHide;

    @NonNull
    public final RelativeLayout tuiroomkitRlTitle;

    @NonNull
    public final ConstraintLayout tuiroomkitRootUserManagementPanel;

    /**
     * The field holds the custom list view as its concrete type, so callers can use its own
     * methods without casting.
     */
    @NonNull
    public final UserRecyclerView tuiroomkitRvUserList;

    @NonNull
    public final UserListTypeSelectView tuiroomkitUserListTypeSelectView;

    /**
     * The constructor is reached only from bind, once every looked-up view has been confirmed
     * non-null.
     */
    private TuiroomkitPanelUserManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCallAllUser, @NonNull TextView btnMuteAudioAll, @NonNull TextView btnMuteMoreOptions,
            @NonNull TextView btnMuteVideoAll, @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
            @NonNull TextView mainTitle, @NonNull RaiseHandNotificationView tuiroomkitApplySeatNotification,
            @NonNull View tuiroomkitPanelHide, @NonNull RelativeLayout tuiroomkitRlTitle,
            @NonNull ConstraintLayout tuiroomkitRootUserManagementPanel,
            @NonNull UserRecyclerView tuiroomkitRvUserList,
            @NonNull UserListTypeSelectView tuiroomkitUserListTypeSelectView) {
        this.rootView = rootView;
        this.btnCallAllUser = btnCallAllUser;
        this.btnMuteAudioAll = btnMuteAudioAll;
        this.btnMuteMoreOptions = btnMuteMoreOptions;
        this.btnMuteVideoAll = btnMuteVideoAll;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.mainTitle = mainTitle;
        this.tuiroomkitApplySeatNotification = tuiroomkitApplySeatNotification;
        this.tuiroomkitPanelHide = tuiroomkitPanelHide;
        this.tuiroomkitRlTitle = tuiroomkitRlTitle;
        this.tuiroomkitRootUserManagementPanel = tuiroomkitRootUserManagementPanel;
        this.tuiroomkitRvUserList = tuiroomkitRvUserList;
        this.tuiroomkitUserListTypeSelectView = tuiroomkitUserListTypeSelectView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitPanelUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and no attachment, leaving the caller to add the root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitPanelUserManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The manual addView below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tuiroomkit_panel_user_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitPanelUserManagementBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed check jump past the return to the throw. Because id is
        // set before each search, id names the first view that is missing in this order.
        missingId: {
            id = R.id.btn_call_all_user;
            // The first check covers the button for calling all users. If it is absent, no later
            // view is searched and the exception names btn_call_all_user.
            TextView btnCallAllUser = ViewBindings.findChildViewById(rootView, id);
            if (btnCallAllUser == null) {
                break missingId;
            }

            id = R.id.btn_mute_audio_all;
            TextView btnMuteAudioAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMuteAudioAll == null) {
                break missingId;
            }

            id = R.id.btn_mute_more_options;
            TextView btnMuteMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnMuteMoreOptions == null) {
                break missingId;
            }

            id = R.id.btn_mute_video_all;
            TextView btnMuteVideoAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMuteVideoAll == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_apply_seat_notification;
            // The generic lookup infers the custom view type from the local variable. A wrong view
            // class fails with a cast error, not with the missing-id exception.
            RaiseHandNotificationView tuiroomkitApplySeatNotification = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitApplySeatNotification == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_panel_hide;
            View tuiroomkitPanelHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitPanelHide == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_title;
            RelativeLayout tuiroomkitRlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlTitle == null) {
                break missingId;
            }

            // The root view itself carries the panel's id
            ConstraintLayout tuiroomkitRootUserManagementPanel = (ConstraintLayout) rootView;

            // id is reassigned before this search, so the earlier root assignment never affects
            // which name a failed check reports.
            id = R.id.tuiroomkit_rv_user_list;
            UserRecyclerView tuiroomkitRvUserList = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRvUserList == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_list_type_select_view;
            UserListTypeSelectView tuiroomkitUserListTypeSelectView = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserListTypeSelectView == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, giving two fields the same object. A
            // root that is not a ConstraintLayout fails at the earlier cast, before this line.
            return new TuiroomkitPanelUserManagementBinding((ConstraintLayout) rootView, btnCallAllUser,
                                                                 btnMuteAudioAll, btnMuteMoreOptions, btnMuteVideoAll,
                                                                 etSearch, llSearch, mainTitle,
                                                                 tuiroomkitApplySeatNotification, tuiroomkitPanelHide,
                                                                 tuiroomkitRlTitle, tuiroomkitRootUserManagementPanel,
                                                                 tuiroomkitRvUserList,
                                                                 tuiroomkitUserListTypeSelectView);
        }
        // This is reached only by a break. The numeric id is turned into its resource name so that
        // the exception text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
