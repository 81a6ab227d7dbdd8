/*
 * Inflates or wraps the d1126_activity_printer_web_preview layout and keeps typed references to
 * its root ConstraintLayout and five child views, so callers avoid repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child by id and either returns a fully populated
 * instance or throws, so no field is null once an instance exists. The constructor is private, so
 * instances come only from these static methods.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.ProgressWebview;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_printer.R;

public final class D1126ActivityPrinterWebPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final LinearLayout lEventContent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ProgressWebview webView;

  private D1126ActivityPrinterWebPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etv,
      @NonNull LinearLayout lEventContent, @NonNull TitleBar2 titleBar,
      @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.lEventContent = lEventContent;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // happens separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.d1126_activity_printer_web_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterWebPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching. When a view is absent, the break leaves id naming
    // the first missing one in this order: ad_flow, etv, l_event_content, title_bar, webView.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.l_event_content;
      LinearLayout lEventContent = ViewBindings.findChildViewById(rootView, id);
      if (lEventContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all five views are found. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new D1126ActivityPrinterWebPreviewBinding((ConstraintLayout) rootView, adFlow, etv,
          lEventContent, titleBar, webView);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, so a missing etv
    // yields a message ending in "id/etv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
