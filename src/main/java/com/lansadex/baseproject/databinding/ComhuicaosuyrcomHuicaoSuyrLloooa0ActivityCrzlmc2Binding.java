/*
 * Binds one layout to a small holder. inflate builds the view tree, attaches it to a parent when
 * asked, and calls bind. bind looks up the one TextView child by its id and returns it with the
 * root cast to LinearLayout. A missing child stops bind with a NullPointerException that names the
 * id.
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

public final class ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSoehnj;

  private ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSoehnj) {
    this.rootView = rootView;
    this.tvTextSoehnj = tvTextSoehnj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_lloooa0_activity_crzlmc2, parent, false);
    // Attaching happens here, after inflation. A true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_soehnj;
      TextView tvTextSoehnj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSoehnj == null) {
        break missingId;
      }

      // This throws ClassCastException if the root view is any type other than LinearLayout.
      return new ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityCrzlmc2Binding((LinearLayout) rootView,
          tvTextSoehnj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
