/*
 * Binds the d1126_activity_printer_card_preview layout: a ConstraintLayout root whose twelve
 * required children are a FrameLayout, four ImageViews, a LinearLayout, three ConstraintLayouts, a
 * TitleBar2 and two TextViews, each held in a public final field. Both inflate overloads finish in
 * bind, which looks the children up in a fixed order and throws NullPointerException with the
 * first missing id's resource name. A returned instance therefore has no null field.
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

public final class D1126ActivityPrinterCardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivImageContent0;

  @NonNull
  public final ImageView ivImageContent1;

  @NonNull
  public final ImageView ivPreview0;

  @NonNull
  public final ImageView ivPreview1;

  @NonNull
  public final LinearLayout lEventContent;

  @NonNull
  public final ConstraintLayout lImageContent0;

  @NonNull
  public final ConstraintLayout lImageContent1;

  @NonNull
  public final ConstraintLayout lPreview;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvImageContent0;

  @NonNull
  public final TextView tvImageContent1;

  private D1126ActivityPrinterCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivImageContent0,
      @NonNull ImageView ivImageContent1, @NonNull ImageView ivPreview0,
      @NonNull ImageView ivPreview1, @NonNull LinearLayout lEventContent,
      @NonNull ConstraintLayout lImageContent0, @NonNull ConstraintLayout lImageContent1,
      @NonNull ConstraintLayout lPreview, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvImageContent0, @NonNull TextView tvImageContent1) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivImageContent0 = ivImageContent0;
    this.ivImageContent1 = ivImageContent1;
    this.ivPreview0 = ivPreview0;
    this.ivPreview1 = ivPreview1;
    this.lEventContent = lEventContent;
    this.lImageContent0 = lImageContent0;
    this.lImageContent1 = lImageContent1;
    this.lPreview = lPreview;
    this.titleBar = titleBar;
    this.tvImageContent0 = tvImageContent0;
    this.tvImageContent1 = tvImageContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind needs;
    // parent is used only to build layout params, and attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.d1126_activity_printer_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterCardPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, each setting id first; if iv_preview0 and title_bar
    // are both absent, the block breaks at iv_preview0, so only that id is reported and title_bar
    // is never searched.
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

      id = R.id.iv_image_content1;
      ImageView ivImageContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent1 == null) {
        break missingId;
      }

      id = R.id.iv_preview0;
      ImageView ivPreview0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview0 == null) {
        break missingId;
      }

      id = R.id.iv_preview1;
      ImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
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

      id = R.id.l_image_content1;
      ConstraintLayout lImageContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lImageContent1 == null) {
        break missingId;
      }

      id = R.id.l_preview;
      ConstraintLayout lPreview = ViewBindings.findChildViewById(rootView, id);
      if (lPreview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic lookup casts on assignment, so a view with this id but of another type raises
      // ClassCastException here instead of producing a null.
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_image_content0;
      TextView tvImageContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageContent0 == null) {
        break missingId;
      }

      id = R.id.tv_image_content1;
      TextView tvImageContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageContent1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view group; the
      // constructor only stores the thirteen references.
      return new D1126ActivityPrinterCardPreviewBinding((ConstraintLayout) rootView, adFlow,
          ivImageContent0, ivImageContent1, ivPreview0, ivPreview1, lEventContent, lImageContent0,
          lImageContent1, lPreview, titleBar, tvImageContent0, tvImageContent1);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
