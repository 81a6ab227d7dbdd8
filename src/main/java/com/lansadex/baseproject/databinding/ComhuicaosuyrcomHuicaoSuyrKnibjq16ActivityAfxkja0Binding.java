/*
 * Inflates or binds a layout with a LinearLayout root and a single required TextView, returning an
 * object whose fields point at both. Every inflate call ends in bind, which looks the TextView up
 * once and throws if it is absent, so a returned binding never holds a null view.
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

public final class ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHlpidf;

  private ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHlpidf) {
    this.rootView = rootView;
    this.tvTextHlpidf = tvTextHlpidf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_knibjq16_activity_afxkja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding bind(@NonNull View rootView) {
    int id;
    // Exits by break when the lookup fails, carrying id to the error path.
    missingId: {
      id = R.id.tv_text_hlpidf;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityAfxkja0Binding((LinearLayout) rootView, tvText);
    }
    // Resolves id to a resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
