/*
 * Binds the ConstraintLayout root of R.layout.tools_activity_compass to twelve children found by
 * id: a FrameLayout, two ImageViews, three ShapeLinearLayouts, a TitleBar and five TextViews.
 * inflate builds the tree and delegates to bind. bind checks each id in field order and either
 * passes all twelve to the private constructor or throws naming the first id not found. Every
 * public field of a returned instance is therefore non-null.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools.R;

/**
 * Instances exist only through bind, since the constructor is private and every field is final. A
 * binding therefore keeps pointing at the views of one tree for its whole life.
 */
public final class ToolsActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivCompassBackground;

  @NonNull
  public final ShapeLinearLayout layoutLatitude;

  @NonNull
  public final ShapeLinearLayout layoutLocation;

  @NonNull
  public final ShapeLinearLayout layoutLongitude;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationNoPermission;

  @NonNull
  public final TextView tvLongitude;

  /**
   * Arguments arrive in the same order in which bind finds them, and each is stored unchanged.
   */
  private ToolsActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivCompass, @NonNull ImageView ivCompassBackground,
      @NonNull ShapeLinearLayout layoutLatitude, @NonNull ShapeLinearLayout layoutLocation,
      @NonNull ShapeLinearLayout layoutLongitude, @NonNull TitleBar titleBar,
      @NonNull TextView tvCompass, @NonNull TextView tvLatitude, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationNoPermission, @NonNull TextView tvLongitude) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivCompass = ivCompass;
    this.ivCompassBackground = ivCompassBackground;
    this.layoutLatitude = layoutLatitude;
    this.layoutLocation = layoutLocation;
    this.layoutLongitude = layoutLongitude;
    this.titleBar = titleBar;
    this.tvCompass = tvCompass;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLocationNoPermission = tvLocationNoPermission;
    this.tvLongitude = tvLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller has to place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the root. Passing false keeps inflate
    // returning the root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.tools_activity_compass, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityCompassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The ids use snake_case names such as R.id.iv_compass while the fields use camelCase. The
      // message reports the resource entry name, for example iv_compass, not the field name.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_compass_background;
      ImageView ivCompassBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassBackground == null) {
        break missingId;
      }

      id = R.id.layout_latitude;
      ShapeLinearLayout layoutLatitude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatitude == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ShapeLinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_longitude;
      ShapeLinearLayout layoutLongitude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongitude == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The lookups search the descendants of the root, so these views need not be direct children
      // of the ConstraintLayout.
      id = R.id.tv_compass;
      TextView tvCompass = ViewBindings.findChildViewById(rootView, id);
      if (tvCompass == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Only one id is reported per call even when several are absent. For example, a layout
      // lacking both tv_location and tv_longitude reports tv_location.
      id = R.id.tv_location_no_permission;
      TextView tvLocationNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNoPermission == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown even after all twelve
      // lookups have succeeded.
      return new ToolsActivityCompassBinding((ConstraintLayout) rootView, ad, ivCompass,
          ivCompassBackground, layoutLatitude, layoutLocation, layoutLongitude, titleBar, tvCompass,
          tvLatitude, tvLocation, tvLocationNoPermission, tvLongitude);
    }
    // The name comes from the root's own Resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
