/*
 * Binds d1126_fragment_home_printer, keeping its root ConstraintLayout and thirteen child views: a
 * FrameLayout, a constraint Flow helper, ten ImageViews and a ShapeConstraintLayout. inflate
 * builds the tree and feeds it to bind. bind checks all thirteen ids in a fixed sequence and only
 * then constructs the object. A caller therefore gets either every reference or an exception
 * naming the first missing id.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.example.module_printer.R;

public final class D1126FragmentHomePrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is itself a View
   * with an id, so it is looked up and required like the others.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCuoTiDaYin;

  @NonNull
  public final ImageView ivJiaShiZheng;

  @NonNull
  public final ImageView ivShenFenZheng;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTuPianDaYin;

  @NonNull
  public final ImageView ivWangYeDaYin;

  @NonNull
  public final ImageView ivWenDangDaYin;

  @NonNull
  public final ImageView ivYinHangKa;

  @NonNull
  public final ImageView ivYinYeZhiZhao;

  /**
   * The lookup result is assigned to a ShapeConstraintLayout. The layout must declare that class,
   * or a subclass, under l_tmp0, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout lTmp0;

  private D1126FragmentHomePrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull Flow flow, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCuoTiDaYin, @NonNull ImageView ivJiaShiZheng,
      @NonNull ImageView ivShenFenZheng, @NonNull ImageView ivTitle, @NonNull ImageView ivTuPianDaYin,
      @NonNull ImageView ivWangYeDaYin, @NonNull ImageView ivWenDangDaYin,
      @NonNull ImageView ivYinHangKa, @NonNull ImageView ivYinYeZhiZhao,
      @NonNull ShapeConstraintLayout lTmp0) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.flow = flow;
    this.ivBanner = ivBanner;
    this.ivCuoTiDaYin = ivCuoTiDaYin;
    this.ivJiaShiZheng = ivJiaShiZheng;
    this.ivShenFenZheng = ivShenFenZheng;
    this.ivTitle = ivTitle;
    this.ivTuPianDaYin = ivTuPianDaYin;
    this.ivWangYeDaYin = ivWangYeDaYin;
    this.ivWenDangDaYin = ivWenDangDaYin;
    this.ivYinHangKa = ivYinHangKa;
    this.ivYinYeZhiZhao = ivYinYeZhiZhao;
    this.lTmp0 = lTmp0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126FragmentHomePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so its layout attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126FragmentHomePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView so that bind
    // receives the layout root; it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.d1126_fragment_home_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126FragmentHomePrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share the ImageView type, so only the id decides which field each view lands in.
    // Because each step overwrites id first, a missing iv_title after the six lookups before it
    // succeed gives a message ending "id/iv_title".
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.flow;
      // findChildViewById returns the requested type through an unchecked generic. The real cast
      // happens on assignment, so a view of another class under this id throws ClassCastException
      // rather than reaching the missing-view path.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cuoTiDaYin;
      ImageView ivCuoTiDaYin = ViewBindings.findChildViewById(rootView, id);
      if (ivCuoTiDaYin == null) {
        break missingId;
      }

      id = R.id.iv_jiaShiZheng;
      ImageView ivJiaShiZheng = ViewBindings.findChildViewById(rootView, id);
      if (ivJiaShiZheng == null) {
        break missingId;
      }

      id = R.id.iv_shenFenZheng;
      ImageView ivShenFenZheng = ViewBindings.findChildViewById(rootView, id);
      if (ivShenFenZheng == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tuPianDaYin;
      ImageView ivTuPianDaYin = ViewBindings.findChildViewById(rootView, id);
      if (ivTuPianDaYin == null) {
        break missingId;
      }

      id = R.id.iv_wangYeDaYin;
      ImageView ivWangYeDaYin = ViewBindings.findChildViewById(rootView, id);
      if (ivWangYeDaYin == null) {
        break missingId;
      }

      id = R.id.iv_wenDangDaYin;
      ImageView ivWenDangDaYin = ViewBindings.findChildViewById(rootView, id);
      if (ivWenDangDaYin == null) {
        break missingId;
      }

      id = R.id.iv_yinHangKa;
      ImageView ivYinHangKa = ViewBindings.findChildViewById(rootView, id);
      if (ivYinHangKa == null) {
        break missingId;
      }

      id = R.id.iv_yinYeZhiZhao;
      ImageView ivYinYeZhiZhao = ViewBindings.findChildViewById(rootView, id);
      if (ivYinYeZhiZhao == null) {
        break missingId;
      }

      id = R.id.l_tmp0;
      ShapeConstraintLayout lTmp0 = ViewBindings.findChildViewById(rootView, id);
      if (lTmp0 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. With ten ImageView parameters in a
      // row, a swap would compile and bind the wrong views to fields.
      return new D1126FragmentHomePrinterBinding((ConstraintLayout) rootView, adFlow, flow,
          ivBanner, ivCuoTiDaYin, ivJiaShiZheng, ivShenFenZheng, ivTitle, ivTuPianDaYin,
          ivWangYeDaYin, ivWenDangDaYin, ivYinHangKa, ivYinYeZhiZhao, lTmp0);
    }
    // This is reached only through a break, with id holding the single id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
