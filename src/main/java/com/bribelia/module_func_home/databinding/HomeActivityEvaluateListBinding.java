/*
 * Gives typed access to a layout whose `ConstraintLayout` root holds a `SmartRefreshLayout`, a
 * `RecyclerView` and a `TabLayout`. `inflate` creates the tree, `bind` finds the three children by
 * id, and the constructor stores them with the root in final fields. If any child is missing,
 * `bind` throws a `NullPointerException` naming it instead of returning a binding.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout evaSmartRefresh;

  @NonNull
  public final RecyclerView evaluationRecycler;

  @NonNull
  public final TabLayout evaluationTabView;

  public HomeActivityEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout evaSmartRefresh, @NonNull RecyclerView evaluationRecycler,
      @NonNull TabLayout evaluationTabView) {
    this.rootView = rootView;
    this.evaSmartRefresh = evaSmartRefresh;
    this.evaluationRecycler = evaluationRecycler;
    this.evaluationTabView = evaluationTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When `attachToParent` is true it must be
    // non-null, since `addView` is then called on it.
    View root = inflater.inflate(R.layout.home_activity_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityEvaluateListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The search order is `eva_smart_refresh`, `evaluation_recycler`, then `evaluation_tab_view`.
    // If only the tab view is missing, both earlier lookups pass and the message names
    // `evaluation_tab_view`.
    missingId: {
      id = R.id.eva_smart_refresh;
      SmartRefreshLayout evaSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (evaSmartRefresh == null) {
        break missingId;
      }

      id = R.id.evaluation_recycler;
      RecyclerView evaluationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRecycler == null) {
        break missingId;
      }

      id = R.id.evaluation_tab_view;
      TabLayout evaluationTabView = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTabView == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so a layout with another root type throws a
      // `ClassCastException` here.
      return new HomeActivityEvaluateListBinding((ConstraintLayout) rootView, evaSmartRefresh,
          evaluationRecycler, evaluationTabView);
    }
    // `getResourceName` converts the id left from the failed lookup into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
