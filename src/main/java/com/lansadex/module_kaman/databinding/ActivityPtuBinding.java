/*
 * Resolves the photo-editing screen's seven child views into final fields, including the sticker
 * view from the base library's sticker package. Both inflate overloads finish in bind, which is
 * the only caller of the private constructor; it checks the ids in field order and throws a
 * NullPointerException with the resource name of the first missing one, so a returned binding
 * never has a null view.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module_kaman.R;

/**
 * Binding for activity_ptu: the picture with its sticker layer (imageLayout), the host of the edit
 * pages (fragmentContainer) and the re-pick button.
 */
public final class ActivityPtuBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnRePicker;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView ivImg;

  /**
   * Cast from the generic lookup at its assignment in bind; a view of another class under
   * R.id.sticker throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPtuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnRePicker, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout imageLayout, @NonNull ImageView ivImg, @NonNull StickerView sticker,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnRePicker = btnRePicker;
    this.fragmentContainer = fragmentContainer;
    this.imageLayout = imageLayout;
    this.ivImg = ivImg;
    this.sticker = sticker;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater hands back the new root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ptu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtuBinding bind(@NonNull View rootView) {
    int id;
    // With seven ids checked in turn, the reported one is the earliest absent: e.g. if
    // image_layout and sticker are both missing, ad, btn_re_picker and fragmentContainer pass and
    // the error names image_layout.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_re_picker;
      TextView btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPtuBinding((LinearLayout) rootView, ad, btnRePicker, fragmentContainer,
          imageLayout, ivImg, sticker, titleBar);
    }
    // The message holds the full resource name from getResources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
