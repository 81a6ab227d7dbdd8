/*
 * Binds the export-list layout, rooted in a LinearLayout, to typed references for its ad
 * container, tab strip, TitleBar2 and ViewPager2. Both inflate overloads end in bind, which finds
 * each required child by ID and then either builds the binding or throws an exception naming the
 * first ID it could not find. Callers read the public final fields once inflate or bind has
 * returned.
 */
package com.example.module_pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_pdf.R;
import com.google.android.material.tabs.TabLayout;

public final class D1112ActivityPdfExportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private D1112ActivityPdfExportListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull TabLayout tab, @NonNull TitleBar2 titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.tab = tab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1112ActivityPdfExportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1112ActivityPdfExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root; attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.d1112_activity_pdf_export_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1112ActivityPdfExportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID; with
    // ad_flow found but tab absent, the exception reads "Missing required view with ID: " plus the
    // resource name of tab.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new D1112ActivityPdfExportListBinding((LinearLayout) rootView, adFlow, tab, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
