/*
 * Binds the magnifier screen layout, rooted in a ConstraintLayout, to its ad container, back
 * ImageView, ShapeTextView permission button, tip LinearLayout, CameraX PreviewView and SeekBar.
 * bind looks these up in a fixed order and builds the binding only when all six are found;
 * otherwise it throws an exception naming the first missing ID. After that, the fields are fixed
 * references that callers read directly.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_tools.R;

public final class ToolsActivityMagnifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView btnPermission;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private; all seven references, root included, are set once here, and only bind calls it.
   */
  private ToolsActivityMagnifierBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView back, @NonNull ShapeTextView btnPermission,
      @NonNull LinearLayout layoutTip, @NonNull PreviewView preview, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.btnPermission = btnPermission;
    this.layoutTip = layoutTip;
    this.preview = preview;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, which
    // requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.tools_activity_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityMagnifierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order ad, back, btn_permission, layout_tip, preview, seek_bar; id is
    // updated before each one, so if back and seek_bar were both absent, the exception names back,
    // the first one reached.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      ShapeTextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ToolsActivityMagnifierBinding((ConstraintLayout) rootView, ad, back, btnPermission,
          layoutTip, preview, seekBar);
    }
    // Resolves the int ID to a readable resource name before throwing, so the message identifies
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
