/*
 * Binds layout decibel_activity_jian_ce_bao_gao, rooted in a ShapeConstraintLayout, to seven typed
 * child views. The inflate overloads create the hierarchy without attaching through the inflater
 * and pass it to bind, which fills locals in id order and builds the binding only when all seven
 * are present; otherwise it throws naming the first absent id.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools.R;

public final class DecibelActivityJianCeBaoGaoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout lDbBg;

  /**
   * Typed as TitleBar, not the TitleBar2 used by the other activity bindings here, so the view
   * under title_bar in this layout must be a TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Here tv_db_avg, tv_db_max and tv_db_min bind as plain TextView, while the same ids bind as
   * ShapeTextView in the fen_bei_jian_ce binding; each binding checks only its own layout.
   */
  @NonNull
  public final TextView tvDbAvg;

  @NonNull
  public final TextView tvDbMax;

  @NonNull
  public final TextView tvDbMin;

  @NonNull
  public final TextView tvResult;

  private DecibelActivityJianCeBaoGaoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout lDbBg, @NonNull TitleBar titleBar, @NonNull TextView tvDate,
      @NonNull TextView tvDbAvg, @NonNull TextView tvDbMax, @NonNull TextView tvDbMin,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.lDbBg = lDbBg;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDbAvg = tvDbAvg;
    this.tvDbMax = tvDbMax;
    this.tvDbMin = tvDbMin;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecibelActivityJianCeBaoGaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecibelActivityJianCeBaoGaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decibel_activity_jian_ce_bao_gao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecibelActivityJianCeBaoGaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      // Lookups start with l_db_bg, so its absence is reported even when later ids are also gone.
      id = R.id.l_db_bg;
      LinearLayout lDbBg = ViewBindings.findChildViewById(rootView, id);
      if (lDbBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_db_avg;
      TextView tvDbAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDbAvg == null) {
        break missingId;
      }

      id = R.id.tv_db_max;
      TextView tvDbMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDbMax == null) {
        break missingId;
      }

      id = R.id.tv_db_min;
      TextView tvDbMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDbMin == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list exactly, since several
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new DecibelActivityJianCeBaoGaoBinding((ShapeConstraintLayout) rootView, lDbBg,
          titleBar, tvDate, tvDbAvg, tvDbMax, tvDbMin, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
