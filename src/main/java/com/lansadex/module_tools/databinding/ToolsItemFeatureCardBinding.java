/*
 * Inflates one tool card and binds its LinearLayout root, two TextViews, an ImageView and
 * itemRoute. bind looks up the feature text, its description and the icon in that order. It throws
 * a NullPointerException naming the first missing id. itemRoute is not looked up, so rootView and
 * itemRoute are always the same view.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_tools.R;

/**
 * Binding for tools_item_feature_card: one tool card, whose root is the tappable itemRoute.
 */
public final class ToolsItemFeatureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeature;

  @NonNull
  public final TextView itemFeatureDesc;

  @NonNull
  public final ImageView itemIcon;

  /**
   * The same object as rootView, so anything set on it, such as a click listener, applies to the
   * whole card.
   */
  @NonNull
  public final LinearLayout itemRoute;

  private ToolsItemFeatureCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFeature, @NonNull TextView itemFeatureDesc,
      @NonNull ImageView itemIcon, @NonNull LinearLayout itemRoute) {
    this.rootView = rootView;
    this.itemFeature = itemFeature;
    this.itemFeatureDesc = itemFeatureDesc;
    this.itemIcon = itemIcon;
    this.itemRoute = itemRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card root, which bind needs. Attaching afterwards by
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.tools_item_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemFeatureCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_feature;
      TextView itemFeature = ViewBindings.findChildViewById(rootView, id);
      if (itemFeature == null) {
        break missingId;
      }

      id = R.id.item_feature_desc;
      TextView itemFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureDesc == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The card itself is the tap target, so it comes from the root rather than a lookup.
      LinearLayout itemRoute = (LinearLayout) rootView;

      // The root has already been cast once for itemRoute. A root of another type throws
      // ClassCastException there, before any binding exists.
      return new ToolsItemFeatureCardBinding((LinearLayout) rootView, itemFeature,
          itemFeatureDesc, itemIcon, itemRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
