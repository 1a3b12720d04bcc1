/*
 * Holds direct references to the eight child views of the course_item_leaf_child_content_layout
 * layout (two image views, a LinearLayout, four text views and a plain View), so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id under that root and wraps them
 * together with the root, which must be a ConstraintLayout. If any child is absent, it throws a
 * NullPointerException naming the first one it could not find.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RTextView;

public final class CourseItemLeafChildContentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so this is
   * that same view, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseIvContentPlay;

  @NonNull
  public final AppCompatImageView courseIvLock;

  @NonNull
  public final LinearLayout courseLlRoot;

  @NonNull
  public final RTextView courseTvContentLastPlan;

  @NonNull
  public final AppCompatTextView courseTvContentProgress;

  @NonNull
  public final AppCompatTextView courseTvContentTitle;

  @NonNull
  public final View courseViewLeafChildLine;

  @NonNull
  public final RTextView tvLiveOrHomeWork;

  /**
   * Only stores the references it is given. The non-null guarantee comes from bind, which is the
   * normal way to obtain an instance.
   */
  public CourseItemLeafChildContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseIvContentPlay, @NonNull AppCompatImageView courseIvLock,
      @NonNull LinearLayout courseLlRoot, @NonNull RTextView courseTvContentLastPlan,
      @NonNull AppCompatTextView courseTvContentProgress, @NonNull AppCompatTextView courseTvContentTitle,
      @NonNull View courseViewLeafChildLine, @NonNull RTextView tvLiveOrHomeWork) {
    this.rootView = rootView;
    this.courseIvContentPlay = courseIvContentPlay;
    this.courseIvLock = courseIvLock;
    this.courseLlRoot = courseLlRoot;
    this.courseTvContentLastPlan = courseTvContentLastPlan;
    this.courseTvContentProgress = courseTvContentProgress;
    this.courseTvContentTitle = courseTvContentTitle;
    this.courseViewLeafChildLine = courseViewLeafChildLine;
    this.tvLiveOrHomeWork = tvLiveOrHomeWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLeafChildContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemLeafChildContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so a non-null parent only supplies layout
    // params and addView below does the attaching. This way bind always receives the layout root,
    // not the parent that the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.course_item_leaf_child_content_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemLeafChildContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the id currently being looked up, so the
      // exception reports the first missing view. For example, if only course_iv_lock and
      // tv_live_or_home_work are absent, the message names course_iv_lock.
      id = R.id.course_iv_content_play;
      AppCompatImageView courseIvContentPlay = ViewBindings.findChildViewById(rootView, id);
      if (courseIvContentPlay == null) {
        break missingId;
      }

      id = R.id.course_iv_lock;
      AppCompatImageView courseIvLock = ViewBindings.findChildViewById(rootView, id);
      if (courseIvLock == null) {
        break missingId;
      }

      id = R.id.course_ll_root;
      LinearLayout courseLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (courseLlRoot == null) {
        break missingId;
      }

      id = R.id.course_tv_content_last_plan;
      RTextView courseTvContentLastPlan = ViewBindings.findChildViewById(rootView, id);
      if (courseTvContentLastPlan == null) {
        break missingId;
      }

      id = R.id.course_tv_content_progress;
      AppCompatTextView courseTvContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseTvContentProgress == null) {
        break missingId;
      }

      id = R.id.course_tv_content_title;
      AppCompatTextView courseTvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTvContentTitle == null) {
        break missingId;
      }

      id = R.id.course_view_leaf_child_line;
      View courseViewLeafChildLine = ViewBindings.findChildViewById(rootView, id);
      if (courseViewLeafChildLine == null) {
        break missingId;
      }

      id = R.id.tv_live_or_home_work;
      RTextView tvLiveOrHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOrHomeWork == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CourseItemLeafChildContentLayoutBinding((ConstraintLayout) rootView,
          courseIvContentPlay, courseIvLock, courseLlRoot, courseTvContentLastPlan,
          courseTvContentProgress, courseTvContentTitle, courseViewLeafChildLine,
          tvLiveOrHomeWork);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
