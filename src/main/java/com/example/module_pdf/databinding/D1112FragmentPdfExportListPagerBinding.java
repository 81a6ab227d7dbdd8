/*
 * Binds the export-list pager page layout, a LinearLayout, to its single RecyclerView. With only
 * one child to find, bind checks rv directly instead of using a labeled block, and throws a
 * NullPointerException naming it when it is absent.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_pdf.R;

public final class D1112FragmentPdfExportListPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; bind is the only caller.
   */
  private D1112FragmentPdfExportListPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112FragmentPdfExportListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112FragmentPdfExportListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent, when given, only shapes the layout
    // params, and addView below needs it to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.d1112_fragment_pdf_export_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112FragmentPdfExportListPagerBinding bind(@NonNull View rootView) {
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
    return new D1112FragmentPdfExportListPagerBinding((LinearLayout) rootView, rv);
  }
}
