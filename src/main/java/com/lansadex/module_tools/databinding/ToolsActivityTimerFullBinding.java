/*
 * Binds the full-screen timer layout, rooted in a ConstraintLayout, to its ivBack, ivPauseResume
 * and ivReset ImageViews and a FlipTimerView. Unlike the other child fields, clockLayout is not
 * looked up by ID: bind takes the root itself, so clockLayout and getRoot return the same object.
 * The remaining four children are found in order, and the first missing one is named in the thrown
 * exception.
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

import com.lansadex.module_tools.R;
import com.lansadex.module_tools.widget.FlipTimerView;

public final class ToolsActivityTimerFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout clockLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPauseResume;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final FlipTimerView timer;

  private ToolsActivityTimerFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clockLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivPauseResume, @NonNull ImageView ivReset, @NonNull FlipTimerView timer) {
    this.rootView = rootView;
    this.clockLayout = clockLayout;
    this.ivBack = ivBack;
    this.ivPauseResume = ivPauseResume;
    this.ivReset = ivReset;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityTimerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityTimerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tools_activity_timer_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityTimerFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clockLayout = (ConstraintLayout) rootView;

      // Lookups run in the order ivBack, iv_pause_resume, iv_reset, timer; if ivBack and timer are
      // both absent, only ivBack is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pause_resume;
      ImageView ivPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseResume == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.timer;
      FlipTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ToolsActivityTimerFullBinding((ConstraintLayout) rootView, clockLayout, ivBack,
          ivPauseResume, ivReset, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
