/*
 * Binds the printer-list layout, rooted in a LinearLayout, to its ad container and RecyclerView.
 * inflate creates the view tree and hands it to bind, which checks ad_flow and then rv and throws
 * a NullPointerException naming whichever is missing first.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_pdf.R;

public final class D1112ActivityPdfPrinterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so every instance comes from bind with both children already checked non-null.
   */
  private D1112ActivityPdfPrinterListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112ActivityPdfPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112ActivityPdfPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d1112_activity_pdf_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112ActivityPdfPrinterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new D1112ActivityPdfPrinterListBinding((LinearLayout) rootView, adFlow, rv);
    }
    // getResourceName turns the int ID into its full name, such as "<package>:id/rv" when the list
    // is absent, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
