/*
 * Inflates one photo-editing card and binds its LinearLayout root, the icon and three TextViews
 * for title, pinyin and description. bind checks them alphabetically by field name: icon,
 * description, pinyin, then title. The first lookup to return null ends binding, and its id's
 * resource name goes into the NullPointerException.
 */
package com.lansadex.module_kaman_player2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman_player2.R;

/**
 * Binding for player2_item_xiutu: one photo-editing card.
 */
public final class Player2ItemXiutuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's checks and all four views are non-null.
   */
  private Player2ItemXiutuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvPinyin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvPinyin = tvPinyin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Player2ItemXiutuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Player2ItemXiutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the card itself. A requested attach
    // then happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player2_item_xiutu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Player2ItemXiutuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Player2ItemXiutuBinding((LinearLayout) rootView, ivIcon, tvDesc, tvPinyin,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
