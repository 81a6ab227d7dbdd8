/*
 * Binds the ShapeConstraintLayout root of R.layout.item_color to an ImageView and a ShapeButton
 * found by id, plus sclStroke, which is the root itself. inflate builds the tree and hands it to
 * bind. bind looks up the two children in order, then either builds the binding or throws naming
 * the first id not found.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_tools.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ShapeButton sbColor;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one and the
   * same view.
   */
  @NonNull
  public final ShapeConstraintLayout sclStroke;

  private ItemColorBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivColor,
      @NonNull ShapeButton sbColor, @NonNull ShapeConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.sbColor = sbColor;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.sbColor;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      // No lookup is made for sclStroke, so it can never be the missing view; only ivColor and
      // sbColor can lead to the exception.
      ShapeConstraintLayout sclStroke = (ShapeConstraintLayout) rootView;

      // Both casts need the root to be a ShapeConstraintLayout, or ClassCastException is thrown.
      return new ItemColorBinding((ShapeConstraintLayout) rootView, ivColor, sbColor, sclStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
