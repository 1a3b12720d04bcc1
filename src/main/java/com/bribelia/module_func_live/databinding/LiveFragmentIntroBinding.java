/*
 * Wraps the view tree of the live_fragment_intro layout, whose root is a NestedScrollView, and
 * exposes its eleven required child views as final fields. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up every child id in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws, naming the first id it could not find. The
 * fields never change after construction, so a binding stays tied to the single view tree it was
 * built from.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.CustomNestedScrollWebView;
import com.bribelia.module_func_live.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * 直播简介Fragment View Binding
 */
public final class LiveFragmentIntroBinding implements ViewBinding {

  /**
   * The cast in bind fixes this type, so a layout whose top-level view is not a NestedScrollView
   * fails there with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomNestedScrollWebView courseWebView;

  @NonNull
  public final RImageView lecturerAvatar;

  @NonNull
  public final RTextView lecturerBtn;

  @NonNull
  public final ConstraintLayout lecturerContainer;

  @NonNull
  public final AppCompatTextView lecturerName;

  @NonNull
  public final RTextView lecturerTag;

  @NonNull
  public final View lecturerView;

  @NonNull
  public final LinearLayout roomFlCourseSimple;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LiveFragmentIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomNestedScrollWebView courseWebView, @NonNull RImageView lecturerAvatar,
      @NonNull RTextView lecturerBtn, @NonNull ConstraintLayout lecturerContainer,
      @NonNull AppCompatTextView lecturerName, @NonNull RTextView lecturerTag,
      @NonNull View lecturerView, @NonNull LinearLayout roomFlCourseSimple,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.courseWebView = courseWebView;
    this.lecturerAvatar = lecturerAvatar;
    this.lecturerBtn = lecturerBtn;
    this.lecturerContainer = lecturerContainer;
    this.lecturerName = lecturerName;
    this.lecturerTag = lecturerTag;
    this.lecturerView = lecturerView;
    this.roomFlCourseSimple = roomFlCourseSimple;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent, when given, only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.live_fragment_intro, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // absent view's id for the error below; reaching the return inside the block means all eleven
    // views were found.
    missingId: {
      // Lookups run in a fixed order and the first miss ends the search, so only one missing view
      // is reported even when several are absent.
      id = R.id.course_web_view;
      CustomNestedScrollWebView courseWebView = ViewBindings.findChildViewById(rootView, id);
      if (courseWebView == null) {
        break missingId;
      }

      id = R.id.lecturer_avatar;
      RImageView lecturerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lecturerAvatar == null) {
        break missingId;
      }

      id = R.id.lecturer_btn;
      RTextView lecturerBtn = ViewBindings.findChildViewById(rootView, id);
      if (lecturerBtn == null) {
        break missingId;
      }

      id = R.id.lecturer_container;
      ConstraintLayout lecturerContainer = ViewBindings.findChildViewById(rootView, id);
      if (lecturerContainer == null) {
        break missingId;
      }

      id = R.id.lecturer_name;
      AppCompatTextView lecturerName = ViewBindings.findChildViewById(rootView, id);
      if (lecturerName == null) {
        break missingId;
      }

      id = R.id.lecturer_tag;
      RTextView lecturerTag = ViewBindings.findChildViewById(rootView, id);
      if (lecturerTag == null) {
        break missingId;
      }

      id = R.id.lecturer_view;
      View lecturerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerView == null) {
        break missingId;
      }

      id = R.id.room_fl_course_simple;
      LinearLayout roomFlCourseSimple = ViewBindings.findChildViewById(rootView, id);
      if (roomFlCourseSimple == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveFragmentIntroBinding((NestedScrollView) rootView, courseWebView,
          lecturerAvatar, lecturerBtn, lecturerContainer, lecturerName, lecturerTag, lecturerView,
          roomFlCourseSimple, tvContent, tvTime, tvTitle);
    }
    // Example: if a layout variant lacks tv_time, the ten earlier lookups succeed, id holds
    // R.id.tv_time at the break, and the message ends with a resource name of the form
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
