/*
 * Inflates one text-size item and binds its FrameLayout root and the ImageView that shows the
 * size. inflate goes through bind, which fetches the image by id beneath the root. If the image is
 * absent, bind throws a NullPointerException whose message holds the id's resource name.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Binding for item_text_size: one text size icon.
 */
public final class ItemTextSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSize;

  private ItemTextSizeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSize) {
    this.rootView = rootView;
    this.ivSize = ivSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_size;
      ImageView ivSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemTextSizeBinding((FrameLayout) rootView, ivSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
