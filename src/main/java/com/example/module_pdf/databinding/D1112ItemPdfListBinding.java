/*
 * Binds the d1112_item_pdf_list layout: a ConstraintLayout root holding one ImageView and three
 * TextViews, all required. Both inflate overloads end in bind, which finds the children in a fixed
 * order and throws NullPointerException naming the first missing id, so a returned instance never
 * holds a null view.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_pdf.R;

public final class D1112ItemPdfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  private D1112ItemPdfListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDate, @NonNull TextView tvFileSize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112ItemPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes produce no layout params, and the
    // root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112ItemPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs rather than
    // parent; parent only supplies layout params, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.d1112_item_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112ItemPdfListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order and each sets id before searching, so with tv_date and
    // tv_name both absent the message names tv_date.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all four children were found.
      return new D1112ItemPdfListBinding((ConstraintLayout) rootView, iv, tvDate, tvFileSize,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
