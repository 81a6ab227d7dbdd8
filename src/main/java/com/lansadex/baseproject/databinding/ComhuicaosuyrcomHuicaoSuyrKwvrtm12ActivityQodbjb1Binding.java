/*
 * Gives typed access to one layout's views. inflate creates the tree from the layout resource and
 * passes the root to bind. bind finds the TextView child by id and builds the holder around it and
 * the LinearLayout root. The holder keeps no other state and never changes the views it holds.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXesnyx;

  /**
   * The constructor is private, so holders are built only through bind, which has already checked
   * that the child exists.
   */
  private ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXesnyx) {
    this.rootView = rootView;
    this.tvTextXesnyx = tvTextXesnyx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only sizes the root's layout params. The inflater is told not to attach, and
    // the flag check below decides whether to add the root.
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_kwvrtm12_activity_qodbjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_xesnyx;
      TextView tvTextXesnyx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXesnyx == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityQodbjb1Binding((LinearLayout) rootView,
          tvTextXesnyx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
