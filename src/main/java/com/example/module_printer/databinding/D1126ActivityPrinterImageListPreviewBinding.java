/*
 * Binds the d1126_activity_printer_image_list_preview layout: a ConstraintLayout root with six
 * required children, namely a FrameLayout, a LinearLayout, a NestedScrollView, two RecyclerViews
 * and a TitleBar2. The inflate overloads build the view tree and hand its root to bind, which
 * collects the children in a fixed order and throws NullPointerException with the first missing
 * id's name, so every public field of a returned instance is non-null.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_printer.R;

public final class D1126ActivityPrinterImageListPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lEventContent;

  /**
   * Typed as NestedScrollView here, while the l_preview id is bound as a ConstraintLayout in the
   * card and license preview bindings, so code shared across these screens cannot treat lPreview
   * as one type.
   */
  @NonNull
  public final NestedScrollView lPreview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TitleBar2 titleBar;

  private D1126ActivityPrinterImageListPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lEventContent,
      @NonNull NestedScrollView lPreview, @NonNull RecyclerView rv, @NonNull RecyclerView rv1,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lEventContent = lEventContent;
    this.lPreview = lPreview;
    this.rv = rv;
    this.rv1 = rv1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterImageListPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterImageListPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to inflate; adding happens afterwards and only on
    // request, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.d1126_activity_printer_image_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterImageListPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv is searched before rv1, so when both are absent the exception reports rv.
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

      id = R.id.l_preview;
      NestedScrollView lPreview = ViewBindings.findChildViewById(rootView, id);
      if (lPreview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new D1126ActivityPrinterImageListPreviewBinding((ConstraintLayout) rootView, adFlow,
          lEventContent, lPreview, rv, rv1, titleBar);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
