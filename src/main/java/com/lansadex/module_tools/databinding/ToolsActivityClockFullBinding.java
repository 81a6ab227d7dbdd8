/*
 * Binds the ConstraintLayout root of R.layout.tools_activity_clock_full to a FlipClockView, an
 * ImageView and two ShapeTextViews found by id, plus clockLayout, which is the root itself.
 * inflate builds the tree and delegates to bind. bind looks up clock, ivBack, sbBack and sbDate in
 * that order, then returns a fully filled binding or throws naming the first id not found.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.clock.FlipClockView;
import com.lansadex.module_tools.R;

public final class ToolsActivityClockFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlipClockView clock;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clockLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView sbBack;

  @NonNull
  public final ShapeTextView sbDate;

  private ToolsActivityClockFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlipClockView clock, @NonNull ConstraintLayout clockLayout,
      @NonNull ImageView ivBack, @NonNull ShapeTextView sbBack, @NonNull ShapeTextView sbDate) {
    this.rootView = rootView;
    this.clock = clock;
    this.clockLayout = clockLayout;
    this.ivBack = ivBack;
    this.sbBack = sbBack;
    this.sbDate = sbDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityClockFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityClockFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_activity_clock_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityClockFullBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.clock;
      FlipClockView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // This assignment sits between lookups but neither changes id nor can fail on null. A root
      // that is not a ConstraintLayout throws ClassCastException here, before ivBack is searched.
      ConstraintLayout clockLayout = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sbBack;
      ShapeTextView sbBack = ViewBindings.findChildViewById(rootView, id);
      if (sbBack == null) {
        break missingId;
      }

      // If both sbBack and sbDate are absent, id is R.id.sbBack at the break, so only sbBack is
      // reported.
      id = R.id.sbDate;
      ShapeTextView sbDate = ViewBindings.findChildViewById(rootView, id);
      if (sbDate == null) {
        break missingId;
      }

      return new ToolsActivityClockFullBinding((ConstraintLayout) rootView, clock, clockLayout,
          ivBack, sbBack, sbDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
