/*
 * Turns the crop screen's layout into typed final fields for the activity. inflate inflates
 * detached and attaches by hand when asked; bind is the only way an instance is made, checking the
 * ids in field order and throwing a NullPointerException with the resource name of the first one
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_kaman.R;

/**
 * Binding for activity_crop: the crop view and the plain view of the same picture, the ratio list and
 * the re-pick button.
 */
public final class ActivityCropBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a LinearLayout; getRoot hands it back under
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnRePicker;

  /**
   * The lookup's generic result is cast to CropImageView at the assignment in bind, so a view of
   * another class under iv_crop throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageView ivNor;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnRePicker, @NonNull CropImageView ivCrop, @NonNull ImageView ivNor,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnRePicker = btnRePicker;
    this.ivCrop = ivCrop;
    this.ivNor = ivNor;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on so the inflater returns the new root instead of parent; the
    // root is then added to parent when asked.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported: if rv and title_bar are both absent, the lookups stop at
    // rv and the message names it.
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

      id = R.id.iv_crop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_nor;
      ImageView ivNor = ViewBindings.findChildViewById(rootView, id);
      if (ivNor == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups gave a view.
      return new ActivityCropBinding((LinearLayout) rootView, ad, btnRePicker, ivCrop, ivNor, rv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
