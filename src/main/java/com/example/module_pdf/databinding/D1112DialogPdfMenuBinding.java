/*
 * Binds the menu dialog layout, rooted in a ConstraintLayout, to three TextViews: tvCancel,
 * tvPdf2bitmap and tvRead. inflate builds the view tree, and bind finds each view by ID, throwing
 * a NullPointerException with the resource name of the first one missing.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_pdf.R;

public final class D1112DialogPdfMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPdf2bitmap;

  @NonNull
  public final TextView tvRead;

  private D1112DialogPdfMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPdf2bitmap, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPdf2bitmap = tvPdf2bitmap;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112DialogPdfMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when there is no container; the root stays unattached and its layout
    // params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112DialogPdfMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d1112_dialog_pdf_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112DialogPdfMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set, so the code after the
    // block reports exactly that ID; for instance, a missing tv_read yields a message ending in a
    // name like "<package>:id/tv_read".
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pdf2bitmap;
      TextView tvPdf2bitmap = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf2bitmap == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // All three TextViews are non-null here, matching the @NonNull fields.
      return new D1112DialogPdfMenuBinding((ConstraintLayout) rootView, tvCancel, tvPdf2bitmap,
          tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
