/*
 * Wraps the d1126_activity_printer_wrong_question_preview layout. It holds the root
 * ConstraintLayout plus seven child views: a frame, two image views, a linear layout, two nested
 * constraint layouts and a title bar. inflate builds the view tree, optionally adds it to a
 * parent, then hands it to bind. bind checks each required id and builds the instance only when
 * all are present. Every public field is final and set once, so the references stay tied to the
 * tree given to bind.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_printer.R;

public final class D1126ActivityPrinterWrongQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivImageContent0;

  @NonNull
  public final ImageView ivPreview0;

  @NonNull
  public final LinearLayout lEventContent;

  /**
   * lImageContent0 and lPreview share the root's type, but both are separate views found beneath
   * the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout lImageContent0;

  @NonNull
  public final ConstraintLayout lPreview;

  @NonNull
  public final TitleBar2 titleBar;

  private D1126ActivityPrinterWrongQuestionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivImageContent0,
      @NonNull ImageView ivPreview0, @NonNull LinearLayout lEventContent,
      @NonNull ConstraintLayout lImageContent0, @NonNull ConstraintLayout lPreview,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivImageContent0 = ivImageContent0;
    this.ivPreview0 = ivPreview0;
    this.lEventContent = lEventContent;
    this.lImageContent0 = lImageContent0;
    this.lPreview = lPreview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1126ActivityPrinterWrongQuestionPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is detached, and its own layout attributes have no parent to be measured
    // against until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1126ActivityPrinterWrongQuestionPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflater would return the parent instead of the layout root.
    // Inflating unattached and calling addView afterwards keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.d1126_activity_printer_wrong_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1126ActivityPrinterWrongQuestionPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // iv_preview0 is missing, ad_flow and iv_image_content0 were already found, and id still holds
    // iv_preview0 for the message.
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

      // Arguments follow the constructor's declared order. Swapping the two ImageView or the two
      // ConstraintLayout arguments would still compile but exchange the fields.
      return new D1126ActivityPrinterWrongQuestionPreviewBinding((ConstraintLayout) rootView,
          adFlow, ivImageContent0, ivPreview0, lEventContent, lImageContent0, lPreview, titleBar);
    }
    // Only the first missing id is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
