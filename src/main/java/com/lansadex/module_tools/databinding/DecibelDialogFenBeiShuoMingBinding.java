/*
 * Binds layout decibel_dialog_fen_bei_shuo_ming, a ConstraintLayout root holding a RecyclerView
 * and a ShapeTextView, to typed fields. inflate creates the hierarchy and calls bind; bind looks
 * up rv then tv_ok and either builds the binding or throws naming the first absent id.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_tools.R;

public final class DecibelDialogFenBeiShuoMingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Private, so a binding only exists after bind has found both views.
   */
  private DecibelDialogFenBeiShuoMingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecibelDialogFenBeiShuoMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecibelDialogFenBeiShuoMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.decibel_dialog_fen_bei_shuo_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecibelDialogFenBeiShuoMingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when rv was found; if tv_ok is absent the exception names tv_ok alone.
      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DecibelDialogFenBeiShuoMingBinding((ConstraintLayout) rootView, rv, tvOk);
    }
    // getResourceName expands the failing id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
