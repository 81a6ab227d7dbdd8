/*
 * Binds the d1126_activity_printer_license_preview layout: a ConstraintLayout root with eight
 * required children, namely a FrameLayout, two ImageViews, a LinearLayout, two ConstraintLayouts,
 * a TitleBar2 and a TextView. inflate builds the tree and calls bind, which searches for each
 * child in a fixed order and either returns a fully populated instance or throws
 * NullPointerException with the first missing id's resource name.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_printer.R;

public final class D1126ActivityPrinterLicensePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * This binding has only the 0 image, text and content views, whereas the card preview binding
   * has them in 0 and 1 pairs, so code moving between the two cannot rely on any 1 field here.
   */
  @NonNull
  public final ImageView ivImageContent0;

  @NonNull
  public final ImageView ivPreview0;

  @NonNull
  public final LinearLayout lEventContent;

  @NonNull
  public final ConstraintLayout lImageContent0;

  @NonNull
  public final ConstraintLayout lPreview;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvImageContent0;

  private D1126ActivityPrinterLicensePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivImageContent0,
      @NonNull ImageView ivPreview0, @NonNull LinearLayout lEventContent,
      @NonNull ConstraintLayout lImageContent0, @NonNull ConstraintLayout lPreview,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvImageContent0) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivImageContent0 = ivImageContent0;
    this.ivPreview0 = ivPreview0;
    this.lEventContent = lEventContent;
    this.lImageContent0 = lImageContent0;
    this.lPreview = lPreview;
    this.titleBar = titleBar;
    this.tvImageContent0 = tvImageContent0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterLicensePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes yield no layout params until it
    // is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterLicensePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent, which bind
    // needs; addView runs only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.d1126_activity_printer_license_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterLicensePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching; if tv_image_content0 is the only absent view,
    // the seven earlier lookups succeed and the message names tv_image_content0.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_image_content0;
      ImageView ivImageContent0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent0 == null) {
        break missingId;
      }

      id = R.id.iv_preview0;
      ImageView ivPreview0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview0 == null) {
        break missingId;
      }

      id = R.id.l_event_content;
      LinearLayout lEventContent = ViewBindings.findChildViewById(rootView, id);
      if (lEventContent == null) {
        break missingId;
      }

      id = R.id.l_image_content0;
      ConstraintLayout lImageContent0 = ViewBindings.findChildViewById(rootView, id);
      if (lImageContent0 == null) {
        break missingId;
      }

      id = R.id.l_preview;
      ConstraintLayout lPreview = ViewBindings.findChildViewById(rootView, id);
      if (lPreview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_image_content0;
      TextView tvImageContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageContent0 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; the
      // constructor just stores the nine references.
      return new D1126ActivityPrinterLicensePreviewBinding((ConstraintLayout) rootView, adFlow,
          ivImageContent0, ivPreview0, lEventContent, lImageContent0, lPreview, titleBar,
          tvImageContent0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
