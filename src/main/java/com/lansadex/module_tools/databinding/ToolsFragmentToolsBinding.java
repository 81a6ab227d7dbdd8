/*
 * Inflates the tools screen layout and binds its LinearLayout root, ad slot, title image, card
 * list and two light switch labels. bind resolves the five children in the order ad, title image,
 * list, off label, on label. The first child it cannot find stops binding with a
 * NullPointerException naming that id. Later children are never searched once one is missing.
 */
package com.lansadex.module_tools.databinding;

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

import com.lansadex.module_tools.R;

/**
 * Binding for tools_fragment_tools: the title image, the flashlight switches, the ad slot and the
 * tool cards.
 */
public final class ToolsFragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLightOff;

  @NonNull
  public final TextView tvLightOn;

  private ToolsFragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rv, @NonNull TextView tvLightOff,
      @NonNull TextView tvLightOn) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.tvLightOff = tvLightOff;
    this.tvLightOn = tvLightOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsFragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsFragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so it returns the layout root instead of the
    // parent. The parent, if any, still shapes the layout params. Attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsFragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path. id at
    // that point holds the id of the failed lookup.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_light_off;
      TextView tvLightOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOff == null) {
        break missingId;
      }

      id = R.id.tv_light_on;
      TextView tvLightOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ToolsFragmentToolsBinding((LinearLayout) rootView, ad, ivTitle, rv, tvLightOff,
          tvLightOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
