/*
 * Binds the login_activity_register_login layout, a ConstraintLayout root with sixteen required
 * children: three AppCompatImageViews, a LinearLayout, two AppCompatEditTexts, an RTextView, six
 * AppCompatTextViews, two plain Views and a WebView. inflate builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order and throws on the first one it cannot
 * find. Only when all sixteen are found does bind call the constructor, so a binding made through
 * bind has every field set.
 */
package com.bribelia.module_func_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_login.R;
import com.ruffian.library.widget.RTextView;

/**
 * LoginActivityRegisterLoginBinding 类实现了 ViewBinding 接口，
 * 能保存视图的引用以访问资源
 */
public final class LoginActivityRegisterLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final AppCompatImageView ivLoginBack;

    @NonNull
    public final LinearLayout llCountryCode;

    @NonNull
    public final AppCompatEditText loginEtPhoneNum;

    @NonNull
    public final AppCompatEditText loginEtSmsNum;

    @NonNull
    public final AppCompatImageView loginIvChecked;

    @NonNull
    public final RTextView loginTvLogin;

    @NonNull
    public final AppCompatTextView loginTvPrivacy;

    @NonNull
    public final AppCompatTextView loginTvQuickPhone;

    @NonNull
    public final AppCompatTextView loginTvSms;

    @NonNull
    public final AppCompatTextView loginTvTitle;

    @NonNull
    public final AppCompatTextView loginTvTitleSub;

    @NonNull
    public final View loginViewNumLine;

    @NonNull
    public final View loginViewPhoneLine;

    @NonNull
    public final AppCompatTextView tvCountryCoce;

    /**
     * The only WebView in this binding; it is looked up last, so a missing one is reported only
     * after every other view was found.
     */
    @NonNull
    public final WebView webSms;

    /**
     * Stores each argument as given, with no checks. The parameter order matches the order in
     * which bind looks the views up, and bind is the path that checks each value for null first.
     */
    public LoginActivityRegisterLoginBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivLoginBack,
                                              @NonNull LinearLayout llCountryCode, @NonNull AppCompatEditText loginEtPhoneNum,
                                              @NonNull AppCompatEditText loginEtSmsNum, @NonNull AppCompatImageView loginIvChecked,
                                              @NonNull RTextView loginTvLogin, @NonNull AppCompatTextView loginTvPrivacy,
                                              @NonNull AppCompatTextView loginTvQuickPhone, @NonNull AppCompatTextView loginTvSms,
                                              @NonNull AppCompatTextView loginTvTitle, @NonNull AppCompatTextView loginTvTitleSub,
                                              @NonNull View loginViewNumLine, @NonNull View loginViewPhoneLine,
                                              @NonNull AppCompatTextView tvCountryCoce, @NonNull WebView webSms) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.ivLoginBack = ivLoginBack;
        this.llCountryCode = llCountryCode;
        this.loginEtPhoneNum = loginEtPhoneNum;
        this.loginEtSmsNum = loginEtSmsNum;
        this.loginIvChecked = loginIvChecked;
        this.loginTvLogin = loginTvLogin;
        this.loginTvPrivacy = loginTvPrivacy;
        this.loginTvQuickPhone = loginTvQuickPhone;
        this.loginTvSms = loginTvSms;
        this.loginTvTitle = loginTvTitle;
        this.loginTvTitleSub = loginTvTitleSub;
        this.loginViewNumLine = loginViewNumLine;
        this.loginViewPhoneLine = loginViewPhoneLine;
        this.tvCountryCoce = tvCountryCoce;
        this.webSms = webSms;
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
    public static LoginActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which gives a detached root with
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 扩展视图树（可选是否attach），返回绑定对象
     */
    @NonNull
    public static LoginActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, so parent only supplies layout params. The root
        // is attached afterwards with addView when attachToParent is set, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.login_activity_register_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * 对现有视图树绑定控件，返回绑定对象
     */
    @NonNull
    public static LoginActivityRegisterLoginBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit. Every step writes id before its lookup, so a break
        // leaves id set to the first missing view, and the code after the block turns that id into
        // an exception.
        missingId:
        {
            id = R.id.iv_arrow_down;
            // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself,
            // and the result is cast to the declared type of the local variable.
            AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_login_back;
            AppCompatImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginBack == null) {
                break missingId;
            }

            id = R.id.ll_country_code;
            LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (llCountryCode == null) {
                break missingId;
            }

            id = R.id.login_et_phone_num;
            AppCompatEditText loginEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (loginEtPhoneNum == null) {
                break missingId;
            }

            id = R.id.login_et_sms_num;
            AppCompatEditText loginEtSmsNum = ViewBindings.findChildViewById(rootView, id);
            if (loginEtSmsNum == null) {
                break missingId;
            }

            id = R.id.login_iv_checked;
            AppCompatImageView loginIvChecked = ViewBindings.findChildViewById(rootView, id);
            if (loginIvChecked == null) {
                break missingId;
            }

            // Typed as RTextView, so the view with this id must be that widget or the assignment
            // fails with ClassCastException.
            id = R.id.login_tv_login;
            RTextView loginTvLogin = ViewBindings.findChildViewById(rootView, id);
            if (loginTvLogin == null) {
                break missingId;
            }

            id = R.id.login_tv_privacy;
            AppCompatTextView loginTvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (loginTvPrivacy == null) {
                break missingId;
            }

            id = R.id.login_tv_quick_phone;
            AppCompatTextView loginTvQuickPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginTvQuickPhone == null) {
                break missingId;
            }

            id = R.id.login_tv_sms;
            AppCompatTextView loginTvSms = ViewBindings.findChildViewById(rootView, id);
            if (loginTvSms == null) {
                break missingId;
            }

            id = R.id.login_tv_title;
            AppCompatTextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTvTitle == null) {
                break missingId;
            }

            id = R.id.login_tv_title_sub;
            AppCompatTextView loginTvTitleSub = ViewBindings.findChildViewById(rootView, id);
            if (loginTvTitleSub == null) {
                break missingId;
            }

            // The two line views are bound as plain View, so a view of any type with these ids is
            // accepted.
            id = R.id.login_view_num_line;
            View loginViewNumLine = ViewBindings.findChildViewById(rootView, id);
            if (loginViewNumLine == null) {
                break missingId;
            }

            id = R.id.login_view_phone_line;
            View loginViewPhoneLine = ViewBindings.findChildViewById(rootView, id);
            if (loginViewPhoneLine == null) {
                break missingId;
            }

            id = R.id.tv_country_coce;
            AppCompatTextView tvCountryCoce = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCoce == null) {
                break missingId;
            }

            id = R.id.web_sms;
            WebView webSms = ViewBindings.findChildViewById(rootView, id);
            if (webSms == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the root is cast to ConstraintLayout,
            // which throws if the layout root is another type.
            return new LoginActivityRegisterLoginBinding((ConstraintLayout) rootView, ivArrowDown,
                    ivLoginBack, llCountryCode, loginEtPhoneNum, loginEtSmsNum, loginIvChecked,
                    loginTvLogin, loginTvPrivacy, loginTvQuickPhone, loginTvSms, loginTvTitle,
                    loginTvTitleSub, loginViewNumLine, loginViewPhoneLine, tvCountryCoce, webSms);

        }
        // Example: if every view up to login_tv_sms is found but login_tv_title is absent, id is
        // R.id.login_tv_title and the message names that resource. The later views are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
