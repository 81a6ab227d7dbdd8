/*
 * Inflates the photo-editing screen layout and binds its LinearLayout root, the FrameLayout ad
 * slot and the RecyclerView of cards. bind looks up the ad slot before the list. The first absent
 * view aborts binding with a NullPointerException that names its id, so a layout missing both
 * reports only ad.
 */
package com.lansadex.module_kaman_player2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman_player2.R;

/**
 * Binding for player2_fragment_xiutu: the ad slot and the photo-editing cards.
 */
public final class Player2FragmentXiutuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  private Player2FragmentXiutuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Player2FragmentXiutuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Player2FragmentXiutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView then attaches
    // that root by hand. bind therefore still receives the layout's own view. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.player2_fragment_xiutu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Player2FragmentXiutuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new Player2FragmentXiutuBinding((LinearLayout) rootView, ad, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
