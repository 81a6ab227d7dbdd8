/*
 * Holds typed, non-null references to the views of layout activity_ji_suan_qi so callers reach
 * them through fields instead of repeated lookups. Instances come only from the static factories:
 * either inflate overload inflates the layout and hands the new root to bind, which looks up each
 * required id in a fixed order and then passes all the views to the private constructor. Fields
 * are final and set once, so a binding keeps pointing at the same views for its lifetime; a fresh
 * hierarchy needs another call to bind or inflate. The root must be a ConstraintLayout containing
 * every listed id, or bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_tools.R;
import com.lansadex.module_tools.widget.TextViewPoint9;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityJiSuanQiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ConstraintLayout lBgResult;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Of the twenty-three tv fields, all except tvResult are TextViewPoint9; each maps one layout id
   * to one field.
   */
  @NonNull
  public final TextViewPoint9 tv0;

  @NonNull
  public final TextViewPoint9 tv1;

  @NonNull
  public final TextViewPoint9 tv2;

  @NonNull
  public final TextViewPoint9 tv3;

  @NonNull
  public final TextViewPoint9 tv4;

  @NonNull
  public final TextViewPoint9 tv5;

  @NonNull
  public final TextViewPoint9 tv6;

  @NonNull
  public final TextViewPoint9 tv7;

  @NonNull
  public final TextViewPoint9 tv8;

  @NonNull
  public final TextViewPoint9 tv9;

  @NonNull
  public final TextViewPoint9 tvBaiFen;

  @NonNull
  public final TextViewPoint9 tvCheng;

  @NonNull
  public final TextViewPoint9 tvChu;

  @NonNull
  public final TextViewPoint9 tvDaXieZhuanHua;

  @NonNull
  public final TextViewPoint9 tvDel;

  @NonNull
  public final TextViewPoint9 tvDeng;

  @NonNull
  public final TextViewPoint9 tvDian;

  @NonNull
  public final TextViewPoint9 tvJia;

  @NonNull
  public final TextViewPoint9 tvJian;

  @NonNull
  public final TextViewPoint9 tvQingKongShuJu;

  /**
   * If the view under tv_result is ever not a TextView, the assignment in bind throws
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextViewPoint9 tvZhengFu;

  @NonNull
  public final TextViewPoint9 tvZhuTiHuanFu;

  /**
   * Private so a binding is only built by bind, which has already checked every argument against
   * null; it stores references and does no lookups.
   */
  private ActivityJiSuanQiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivTheme, @NonNull ConstraintLayout lBgResult,
      @NonNull RecyclerView rvHistory, @NonNull TitleBar2 titleBar, @NonNull TextViewPoint9 tv0,
      @NonNull TextViewPoint9 tv1, @NonNull TextViewPoint9 tv2, @NonNull TextViewPoint9 tv3,
      @NonNull TextViewPoint9 tv4, @NonNull TextViewPoint9 tv5, @NonNull TextViewPoint9 tv6,
      @NonNull TextViewPoint9 tv7, @NonNull TextViewPoint9 tv8, @NonNull TextViewPoint9 tv9,
      @NonNull TextViewPoint9 tvBaiFen, @NonNull TextViewPoint9 tvCheng,
      @NonNull TextViewPoint9 tvChu, @NonNull TextViewPoint9 tvDaXieZhuanHua,
      @NonNull TextViewPoint9 tvDel, @NonNull TextViewPoint9 tvDeng, @NonNull TextViewPoint9 tvDian,
      @NonNull TextViewPoint9 tvJia, @NonNull TextViewPoint9 tvJian,
      @NonNull TextViewPoint9 tvQingKongShuJu, @NonNull TextView tvResult,
      @NonNull TextViewPoint9 tvZhengFu, @NonNull TextViewPoint9 tvZhuTiHuanFu) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivTheme = ivTheme;
    this.lBgResult = lBgResult;
    this.rvHistory = rvHistory;
    this.titleBar = titleBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBaiFen = tvBaiFen;
    this.tvCheng = tvCheng;
    this.tvChu = tvChu;
    this.tvDaXieZhuanHua = tvDaXieZhuanHua;
    this.tvDel = tvDel;
    this.tvDeng = tvDeng;
    this.tvDian = tvDian;
    this.tvJia = tvJia;
    this.tvJian = tvJian;
    this.tvQingKongShuJu = tvQingKongShuJu;
    this.tvResult = tvResult;
    this.tvZhengFu = tvZhengFu;
    this.tvZhuTiHuanFu = tvZhuTiHuanFu;
  }

  /**
   * Returns ConstraintLayout rather than View, a covariant override, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no layout params from the root element's
   * layout_ attributes; use the three-argument overload when those matter.
   */
  @NonNull
  public static ActivityJiSuanQiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiSuanQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_ji_suan_qi, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent throws
    // NullPointerException here, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy, not only one from inflate, provided its root is a
   * ConstraintLayout holding all 28 required ids.
   */
  @NonNull
  public static ActivityJiSuanQiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // A break skips the return at the end of this labeled block and falls to the throw below, with
    // id still holding the failed lookup. Example: if tv_0 and tv_del are both absent, lookups
    // stop at tv_0 and the message names it, since tv_0 is checked first.
    missingId: {
      id = R.id.ad;
      // findChildViewById returns null when no view with this id is found, which triggers the
      // break; a view of the wrong class instead throws ClassCastException at this assignment.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.l_bg_result;
      ConstraintLayout lBgResult = ViewBindings.findChildViewById(rootView, id);
      if (lBgResult == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextViewPoint9 tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextViewPoint9 tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextViewPoint9 tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextViewPoint9 tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextViewPoint9 tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextViewPoint9 tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextViewPoint9 tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextViewPoint9 tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextViewPoint9 tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextViewPoint9 tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_baiFen;
      TextViewPoint9 tvBaiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiFen == null) {
        break missingId;
      }

      id = R.id.tv_cheng;
      TextViewPoint9 tvCheng = ViewBindings.findChildViewById(rootView, id);
      if (tvCheng == null) {
        break missingId;
      }

      id = R.id.tv_chu;
      TextViewPoint9 tvChu = ViewBindings.findChildViewById(rootView, id);
      if (tvChu == null) {
        break missingId;
      }

      id = R.id.tv_daXieZhuanHua;
      TextViewPoint9 tvDaXieZhuanHua = ViewBindings.findChildViewById(rootView, id);
      if (tvDaXieZhuanHua == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextViewPoint9 tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_deng;
      TextViewPoint9 tvDeng = ViewBindings.findChildViewById(rootView, id);
      if (tvDeng == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextViewPoint9 tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextViewPoint9 tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextViewPoint9 tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_qingKongShuJu;
      TextViewPoint9 tvQingKongShuJu = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKongShuJu == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_zhengFu;
      TextViewPoint9 tvZhengFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengFu == null) {
        break missingId;
      }

      id = R.id.tv_zhuTiHuanFu;
      TextViewPoint9 tvZhuTiHuanFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuTiHuanFu == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityJiSuanQiBinding((ConstraintLayout) rootView, ad, ivTheme, lBgResult,
          rvHistory, titleBar, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvBaiFen, tvCheng,
          tvChu, tvDaXieZhuanHua, tvDel, tvDeng, tvDian, tvJia, tvJian, tvQingKongShuJu, tvResult,
          tvZhengFu, tvZhuTiHuanFu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at bind time when a layout edit removes or renames one of these ids,
    // rather than leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
