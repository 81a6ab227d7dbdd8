/*
 * Wraps one inflated layout. Both inflate overloads end in bind, which finds the one TextView
 * child by id and stores it with the root, cast to LinearLayout. Callers show getRoot() and reach
 * the text view through its public field. If the child is absent, bind throws a
 * NullPointerException that names the id.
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

public final class ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding implements ViewBinding {
  /**
   * This is the layout's top view. getRoot returns it so the caller can place the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNwyvdh;

  private ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNwyvdh) {
    this.rootView = rootView;
    this.tvTextNwyvdh = tvTextNwyvdh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes no parent and no attach, so the returned root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_kwvrtm12_activity_gqsura0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_nwyvdh;
      TextView tvTextNwyvdh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNwyvdh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ComhuicaosuyrcomHuicaoSuyrKwvrtm12ActivityGqsura0Binding((LinearLayout) rootView,
          tvTextNwyvdh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
