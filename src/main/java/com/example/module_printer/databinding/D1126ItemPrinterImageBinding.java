/*
 * Binds d1126_item_printer_image, whose root ConstraintLayout holds a single ImageView, iv.
 * inflate produces the tree and bind checks for iv, so every instance carries a non-null image
 * view.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_printer.R;

public final class D1126ItemPrinterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private D1126ItemPrinterImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ItemPrinterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ItemPrinterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value handed to bind, even when a parent
    // is given for layout parameters.
    View root = inflater.inflate(R.layout.d1126_item_printer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ItemPrinterImageBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block, and the error message is
    // built the same way.
    int id = R.id.iv;
    ImageView iv = ViewBindings.findChildViewById(rootView, id);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after iv is found. A root of another class fails with
    // ClassCastException.
    return new D1126ItemPrinterImageBinding((ConstraintLayout) rootView, iv);
  }
}
