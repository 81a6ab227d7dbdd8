/*
 * Binds layout decibel_activity_fen_bei_jian_ce to typed fields whose root is a
 * ShapeConstraintLayout rather than a plain ConstraintLayout. inflate produces the hierarchy and
 * delegates to bind, which checks nine ids in a fixed order, throws on the first absent one, and
 * only then calls the private constructor, so every public field is set and non-null once a
 * binding exists.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_tools.R;
import com.lansadex.module_tools.widget.ProgressCircleView;

public final class DecibelActivityFenBeiJianCeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout lBgBiao;

  @NonNull
  public final ProgressCircleView progressCircle;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvDbAvg;

  /**
   * tvDbCurrent is a plain TextView while the min, max and average fields are ShapeTextView; the
   * assignments in bind throw ClassCastException if the layout changes any of these classes.
   */
  @NonNull
  public final TextView tvDbCurrent;

  @NonNull
  public final ShapeTextView tvDbMax;

  @NonNull
  public final ShapeTextView tvDbMin;

  /**
   * Despite its tv prefix this field holds an ImageView; bind assigns the view found under
   * tv_startOrEnd to it, so that view must be an ImageView.
   */
  @NonNull
  public final ImageView tvStartOrEnd;

  private DecibelActivityFenBeiJianCeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ConstraintLayout lBgBiao,
      @NonNull ProgressCircleView progressCircle, @NonNull TitleBar2 titleBar,
      @NonNull ShapeTextView tvDbAvg, @NonNull TextView tvDbCurrent, @NonNull ShapeTextView tvDbMax,
      @NonNull ShapeTextView tvDbMin, @NonNull ImageView tvStartOrEnd) {
    this.rootView = rootView;
    this.ad = ad;
    this.lBgBiao = lBgBiao;
    this.progressCircle = progressCircle;
    this.titleBar = titleBar;
    this.tvDbAvg = tvDbAvg;
    this.tvDbCurrent = tvDbCurrent;
    this.tvDbMax = tvDbMax;
    this.tvDbMin = tvDbMin;
    this.tvStartOrEnd = tvStartOrEnd;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecibelActivityFenBeiJianCeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecibelActivityFenBeiJianCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root; attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.decibel_activity_fen_bei_jian_ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecibelActivityFenBeiJianCeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.l_bg_biao;
      ConstraintLayout lBgBiao = ViewBindings.findChildViewById(rootView, id);
      if (lBgBiao == null) {
        break missingId;
      }

      // This id is spelled progressCircle, not in snake case like its neighbours, so the layout
      // must declare exactly this name for R.id.progressCircle to exist.
      id = R.id.progressCircle;
      ProgressCircleView progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_db_avg;
      ShapeTextView tvDbAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDbAvg == null) {
        break missingId;
      }

      id = R.id.tv_db_current;
      TextView tvDbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDbCurrent == null) {
        break missingId;
      }

      id = R.id.tv_db_max;
      ShapeTextView tvDbMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDbMax == null) {
        break missingId;
      }

      id = R.id.tv_db_min;
      ShapeTextView tvDbMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDbMin == null) {
        break missingId;
      }

      id = R.id.tv_startOrEnd;
      ImageView tvStartOrEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOrEnd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires a ShapeConstraintLayout
      // and throws ClassCastException otherwise.
      return new DecibelActivityFenBeiJianCeBinding((ShapeConstraintLayout) rootView, ad, lBgBiao,
          progressCircle, titleBar, tvDbAvg, tvDbCurrent, tvDbMax, tvDbMin, tvStartOrEnd);
    }
    // Only a break leads here, with id holding the first absent lookup, for example tv_db_max when
    // tv_db_max and tv_db_min are both gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
