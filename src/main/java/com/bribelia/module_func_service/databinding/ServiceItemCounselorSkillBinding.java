/*
 * Binds the service_item_counselor_skill layout, rooted in a FrameLayout, to three typed children,
 * one of them a RecyclerView. Both inflate forms feed the new root to bind. bind requires every
 * child by id and otherwise throws a NullPointerException naming the first one absent.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceItemCounselorSkillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView serviceFlexLabel;

  @NonNull
  public final AppCompatImageView serviceIvSkillPic;

  @NonNull
  public final AppCompatTextView serviceTvSkillPicTitle;

  /**
   * Plain assignment of the four references, with no validation.
   */
  public ServiceItemCounselorSkillBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView serviceFlexLabel, @NonNull AppCompatImageView serviceIvSkillPic,
      @NonNull AppCompatTextView serviceTvSkillPicTitle) {
    this.rootView = rootView;
    this.serviceFlexLabel = serviceFlexLabel;
    this.serviceIvSkillPic = serviceIvSkillPic;
    this.serviceTvSkillPicTitle = serviceTvSkillPicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCounselorSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but not attaching means bind receives the layout's own FrameLayout
   * root.
   */
  @NonNull
  public static ServiceItemCounselorSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_counselor_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorSkillBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if only service_tv_skill_pic_title is absent, the first two lookups succeed and the
    // third break leaves id set to that value for the message below.
    missingId: {
      id = R.id.service_flex_label;
      RecyclerView serviceFlexLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceFlexLabel == null) {
        break missingId;
      }

      id = R.id.service_iv_skill_pic;
      AppCompatImageView serviceIvSkillPic = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvSkillPic == null) {
        break missingId;
      }

      id = R.id.service_tv_skill_pic_title;
      AppCompatTextView serviceTvSkillPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSkillPicTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ServiceItemCounselorSkillBinding((FrameLayout) rootView, serviceFlexLabel,
          serviceIvSkillPic, serviceTvSkillPicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
