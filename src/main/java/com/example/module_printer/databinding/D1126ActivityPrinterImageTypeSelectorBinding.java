/*
 * Binds the d1126_activity_printer_image_type_selector layout, a ConstraintLayout root with four
 * required children: a FrameLayout, two ConstraintLayouts and a TitleBar2. Callers get an instance
 * from inflate or bind and then use its public final fields; bind either returns with all four
 * found or throws NullPointerException naming the first missing id.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_printer.R;

public final class D1126ActivityPrinterImageTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ConstraintLayout lPinTuDaYin;

  @NonNull
  public final ConstraintLayout lTuKuDaYin;

  @NonNull
  public final TitleBar2 titleBar;

  private D1126ActivityPrinterImageTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ConstraintLayout lPinTuDaYin,
      @NonNull ConstraintLayout lTuKuDaYin, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lPinTuDaYin = lPinTuDaYin;
    this.lTuKuDaYin = lTuKuDaYin;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterImageTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterImageTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching is done
    // with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.d1126_activity_printer_image_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterImageTypeSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run ad_flow, l_pinTuDaYin, l_tuKuDaYin, title_bar; if l_pinTuDaYin is missing the
    // block breaks at once and the later ids are never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_pinTuDaYin;
      ConstraintLayout lPinTuDaYin = ViewBindings.findChildViewById(rootView, id);
      if (lPinTuDaYin == null) {
        break missingId;
      }

      id = R.id.l_tuKuDaYin;
      ConstraintLayout lTuKuDaYin = ViewBindings.findChildViewById(rootView, id);
      if (lTuKuDaYin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout,
      // even if all four children were found.
      return new D1126ActivityPrinterImageTypeSelectorBinding((ConstraintLayout) rootView, adFlow,
          lPinTuDaYin, lTuKuDaYin, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
