/*
 * Builds a holder for one layout's views. inflate creates the tree and passes the root to bind.
 * bind finds the TextView child by id and returns it with the LinearLayout root. bind needs both
 * the right root type and the child, and if either is wrong it throws instead of returning a
 * holder.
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

public final class ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is filled only from bind's lookup, so a holder never carries a null text view.
   */
  @NonNull
  public final TextView tvTextTyxeop;

  private ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTyxeop) {
    this.rootView = rootView;
    this.tvTextTyxeop = tvTextTyxeop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives layout params that fit the parent. The add, if
    // any, happens next.
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_mdhedo14_activity_iobuuc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_tyxeop;
      TextView tvTextTyxeop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTyxeop == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrMdhedo14ActivityIobuuc2Binding((LinearLayout) rootView,
          tvTextTyxeop);
    }
    // The message joins the fixed prefix with the full resource name of the id, so the exception
    // names tv_text_tyxeop when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
