/*
 * Binds the LinearLayout root of R.layout.dialog_color to five children found by id: an
 * AlphaSlideView, a ColorSlideView, a ShapeTextView, a ColorRingPickerView and a plain View.
 * inflate builds the tree and delegates to bind. bind checks the five ids in a fixed order and
 * either returns a fully filled binding or throws, so no field of a returned instance is null.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_tools.R;
import com.ricky.color_picker.ui.AlphaSlideView;
import com.ricky.color_picker.ui.ColorRingPickerView;
import com.ricky.color_picker.ui.ColorSlideView;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaSlideView alpha;

  @NonNull
  public final ColorSlideView brightness;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ColorRingPickerView colorPick;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods through this field.
   */
  @NonNull
  public final View pre;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull AlphaSlideView alpha,
      @NonNull ColorSlideView brightness, @NonNull ShapeTextView btnOk,
      @NonNull ColorRingPickerView colorPick, @NonNull View pre) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.brightness = brightness;
    this.btnOk = btnOk;
    this.colorPick = colorPick;
    this.pre = pre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while bind
    // still receives the inflated root itself. Attaching happens next through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order alpha, brightness, btnOk, colorPick, pre decides which id is reported when
      // several are absent. For example, with both btnOk and pre missing, id is R.id.btnOk at the
      // break.
      id = R.id.alpha;
      AlphaSlideView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.brightness;
      ColorSlideView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.colorPick;
      ColorRingPickerView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = R.id.pre;
      View pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      return new DialogColorBinding((LinearLayout) rootView, alpha, brightness, btnOk, colorPick,
          pre);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
