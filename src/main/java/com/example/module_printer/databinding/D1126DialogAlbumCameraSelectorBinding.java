/*
 * Binds the d1126_dialog_album_camera_selector layout: a root ConstraintLayout holding two
 * TextViews, tvXiangCe and tvXiangJi. inflate creates the tree and bind looks up both views,
 * throwing if either is absent, so a returned instance always holds both.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_printer.R;

public final class D1126DialogAlbumCameraSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvXiangCe;

  @NonNull
  public final TextView tvXiangJi;

  private D1126DialogAlbumCameraSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvXiangCe, @NonNull TextView tvXiangJi) {
    this.rootView = rootView;
    this.tvXiangCe = tvXiangCe;
    this.tvXiangJi = tvXiangJi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126DialogAlbumCameraSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126DialogAlbumCameraSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout parameters from the parent,
    // while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.d1126_dialog_album_camera_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126DialogAlbumCameraSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_xiangCe is checked first, so if both views are missing the exception names tv_xiangCe.
    missingId: {
      id = R.id.tv_xiangCe;
      TextView tvXiangCe = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangCe == null) {
        break missingId;
      }

      id = R.id.tv_xiangJi;
      TextView tvXiangJi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangJi == null) {
        break missingId;
      }

      // Both TextView arguments share a type, so swapping them would compile and silently exchange
      // the two fields.
      return new D1126DialogAlbumCameraSelectorBinding((ConstraintLayout) rootView, tvXiangCe,
          tvXiangJi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
