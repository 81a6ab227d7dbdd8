/*
 * Binds the PDF reader layout, rooted in a ConstraintLayout, to its ad container, a LinearLayout
 * content area, a PDFView and a TitleBar2. bind checks the four IDs in the fixed order ad_flow,
 * l_event_content, pdf_view, title_bar, and the first one that is absent stops the search and is
 * named in the thrown exception. Each field is assigned once in the private constructor and never
 * changes.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_pdf.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class D1112ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lEventContent;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBar2 titleBar;

  private D1112ActivityPdfReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lEventContent, @NonNull PDFView pdfView,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lEventContent = lEventContent;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though the root is not attached here;
    // parent.addView below runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.d1112_activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides the error: if both pdf_view and title_bar are missing, only
    // pdf_view is reported, because the break happens there.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_event_content;
      LinearLayout lEventContent = ViewBindings.findChildViewById(rootView, id);
      if (lEventContent == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast matches getRoot's ConstraintLayout return type and throws ClassCastException for
      // any other root type.
      return new D1112ActivityPdfReaderBinding((ConstraintLayout) rootView, adFlow, lEventContent,
          pdfView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
