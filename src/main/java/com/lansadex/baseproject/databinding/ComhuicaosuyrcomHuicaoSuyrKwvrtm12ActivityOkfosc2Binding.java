/*
 * Connects one layout resource to a holder object. inflate creates the views and may attach them
 * to a given parent. Both overloads then finish through bind, which fetches the TextView child by
 * id and keeps it beside the LinearLayout root. bind can also be called on a tree inflated
 * elsewhere, as long as that tree has the child.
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

public final class ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets this once from bind's lookup, and bind has already rejected null, so it
   * is non-null on any built holder.
   */
  @NonNull
  public final TextView tvTextDftrjc;

  private ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDftrjc) {
    this.rootView = rootView;
    this.tvTextDftrjc = tvTextDftrjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_kwvrtm12_activity_okfosc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_dftrjc;
      TextView tvTextDftrjc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDftrjc == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityOkfosc2Binding((LinearLayout) rootView,
          tvTextDftrjc);
    }
    // id still holds the last id tried, so getResourceName gives the name of the missing view for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
