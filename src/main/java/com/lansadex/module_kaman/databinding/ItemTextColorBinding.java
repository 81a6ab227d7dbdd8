/*
 * Inflates one colour swatch item and binds its FrameLayout root and the plain View that shows the
 * colour. Both inflate overloads finish in bind. bind looks the swatch view up under the root and
 * throws a NullPointerException naming its id if the layout lacks it.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Binding for item_text_color: one colour swatch.
 */
public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API through this field.
   */
  @NonNull
  public final View viewColor;

  private ItemTextColorBinding(@NonNull FrameLayout rootView, @NonNull View viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching by hand keeps the returned root as the swatch
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemTextColorBinding((FrameLayout) rootView, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
