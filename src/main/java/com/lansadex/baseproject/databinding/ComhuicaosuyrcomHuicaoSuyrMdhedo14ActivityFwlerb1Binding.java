/*
 * Ties one layout to a holder object. inflate turns the layout resource into views and, in both
 * overloads, hands the root to bind. bind looks up the single TextView by id and keeps it beside
 * the LinearLayout root. Callers show getRoot() and use the public text view, and if the child is
 * missing, bind throws a NullPointerException naming it.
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

public final class ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding implements ViewBinding {
  /**
   * This is the root of the tree as a LinearLayout. getRoot returns this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOrssts;

  private ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOrssts) {
    this.rootView = rootView;
    this.tvTextOrssts = tvTextOrssts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_mdhedo14_activity_fwlerb1, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_orssts;
      TextView tvTextOrssts = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOrssts == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityFwlerb1Binding((LinearLayout) rootView,
          tvTextOrssts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
