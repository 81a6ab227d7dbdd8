/*
 * Creates a typed holder for one layout. inflate builds the views from the layout resource, adds
 * the root to a parent when asked, and passes it to bind. bind fetches the TextView child by id
 * and stores it with the root cast to LinearLayout. Both fields are final, so the holder cannot
 * change once built.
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

public final class ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkmyqy;

  private ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTkmyqy) {
    this.rootView = rootView;
    this.tvTextTkmyqy = tvTextTkmyqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload to inflate against a container. With attachToParent false, the root keeps
   * layout params for that parent but stays unattached.
   */
  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_mdhedo14_activity_ajayra0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before the lookup so the error path after the block still knows which view was
      // sought.
      id = R.id.tv_text_tkmyqy;
      TextView tvTextTkmyqy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTkmyqy == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityAjayra0Binding((LinearLayout) rootView,
          tvTextTkmyqy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
