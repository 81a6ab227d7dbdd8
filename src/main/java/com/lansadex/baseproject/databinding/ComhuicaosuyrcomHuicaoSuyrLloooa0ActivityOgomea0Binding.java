/*
 * Maps one layout resource onto a holder with a single TextView. Each inflate overload builds the
 * tree and ends in bind, which finds that child by id and wraps it with the LinearLayout root. If
 * the root is another type, or the child is missing, bind throws rather than return a holder.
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

public final class ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is public and final, so callers read the text view straight from the holder. bind
   * makes sure it is non-null.
   */
  @NonNull
  public final TextView tvTextApzvqy;

  private ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextApzvqy) {
    this.rootView = rootView;
    this.tvTextApzvqy = tvTextApzvqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the layout params here. Attaching is left to the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_lloooa0_activity_ogomea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_apzvqy;
      TextView tvTextApzvqy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextApzvqy == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityOgomea0Binding((LinearLayout) rootView,
          tvTextApzvqy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
