/*
 * Binds the chat screen layout to typed fields. inflate builds the view tree from
 * activity_chat_robot and hands it to bind, which looks up each required child by id and passes
 * them all to the constructor. The resulting object holds fixed references to the root
 * ConstraintLayout, the send and back buttons, the title bar views, the input field, the message
 * RecyclerView and the background image. Both entry points fail with an exception that names the
 * first required child they cannot find, so callers get either a fully populated binding or none.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RImageView;

/**
 * All fields are final and set once by the constructor, and none is null when the object is built
 * through bind.
 */
public final class ActivityChatRobotBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnSend;

    @NonNull
    public final Group chatAlphaGroup;

    @NonNull
    public final AppCompatImageView chatBackBtn;

    @NonNull
    public final RImageView chatBarAvatar;

    @NonNull
    public final View chatBarContainer;

    @NonNull
    public final AppCompatTextView chatBarName;

    @NonNull
    public final AppCompatTextView chatBottomTip;

    @NonNull
    public final ConstraintLayout chatInputContainer;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final View chatStatusBar;

    @NonNull
    public final AppCompatEditText editMessageFiled;

    /**
     * This field is not looked up by id: bind assigns the root view here, so this field and
     * rootView refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout softConstraintView;

    @NonNull
    public final AppCompatImageView topBg;

    public ActivityChatRobotBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnSend, @NonNull Group chatAlphaGroup,
            @NonNull AppCompatImageView chatBackBtn, @NonNull RImageView chatBarAvatar,
            @NonNull View chatBarContainer, @NonNull AppCompatTextView chatBarName,
            @NonNull AppCompatTextView chatBottomTip,
            @NonNull ConstraintLayout chatInputContainer, @NonNull RecyclerView chatRecycler,
            @NonNull View chatStatusBar, @NonNull AppCompatEditText editMessageFiled,
            @NonNull ConstraintLayout softConstraintView, @NonNull AppCompatImageView topBg) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.chatAlphaGroup = chatAlphaGroup;
        this.chatBackBtn = chatBackBtn;
        this.chatBarAvatar = chatBarAvatar;
        this.chatBarContainer = chatBarContainer;
        this.chatBarName = chatBarName;
        this.chatBottomTip = chatBottomTip;
        this.chatInputContainer = chatInputContainer;
        this.chatRecycler = chatRecycler;
        this.chatStatusBar = chatStatusBar;
        this.editMessageFiled = editMessageFiled;
        this.softConstraintView = softConstraintView;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRobotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout's root is inflated with nothing to resolve its
        // layout_ attributes against and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRobotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach set to false. Passing parent still lets its
        // LayoutParams be built, and the addView below attaches the root only when asked.
        View root = inflater.inflate(R.layout.activity_chat_robot, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRobotBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // absent child in this order. For example, if chat_recycler is missing, the search stops
        // there and the later ids are never checked.
        missingId: {
            id = R.id.btn_send;
            AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.chat_alpha_group;
            Group chatAlphaGroup = ViewBindings.findChildViewById(rootView, id);
            if (chatAlphaGroup == null) {
                break missingId;
            }

            id = R.id.chat_back_btn;
            AppCompatImageView chatBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatBackBtn == null) {
                break missingId;
            }

            id = R.id.chat_bar_avatar;
            RImageView chatBarAvatar = ViewBindings.findChildViewById(rootView, id);
            if (chatBarAvatar == null) {
                break missingId;
            }

            id = R.id.chat_bar_container;
            View chatBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatBarContainer == null) {
                break missingId;
            }

            id = R.id.chat_bar_name;
            AppCompatTextView chatBarName = ViewBindings.findChildViewById(rootView, id);
            if (chatBarName == null) {
                break missingId;
            }

            id = R.id.chat_bottom_tip;
            AppCompatTextView chatBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (chatBottomTip == null) {
                break missingId;
            }

            id = R.id.chat_input_container;
            ConstraintLayout chatInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatInputContainer == null) {
                break missingId;
            }

            id = R.id.chat_recycler;
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatRecycler == null) {
                break missingId;
            }

            id = R.id.chat_status_bar;
            View chatStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (chatStatusBar == null) {
                break missingId;
            }

            id = R.id.edit_message_filed;
            AppCompatEditText editMessageFiled = ViewBindings.findChildViewById(rootView, id);
            if (editMessageFiled == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound root is not a ConstraintLayout, and
            // it runs before topBg is looked up.
            ConstraintLayout softConstraintView = (ConstraintLayout) rootView;

            id = R.id.top_bg;
            AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded. The root is cast again to
            // fill rootView, which is the same object as softConstraintView.
            return new ActivityChatRobotBinding((ConstraintLayout) rootView, btnSend,
                    chatAlphaGroup, chatBackBtn, chatBarAvatar, chatBarContainer, chatBarName,
                    chatBottomTip, chatInputContainer, chatRecycler, chatStatusBar, editMessageFiled,
                    softConstraintView, topBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable, for example one ending in id/chat_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning a partly bound object, so callers never see
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
