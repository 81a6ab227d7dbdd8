/*
 * Holds the views of one layout. inflate creates them from the layout resource, and bind resolves
 * the TextView child by id and pairs it with the LinearLayout root. Callers place getRoot() on
 * their screen and set text through the public field. bind also works on trees that were inflated
 * elsewhere.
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

public final class ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding implements ViewBinding {
  /**
   * This is kept for getRoot. It is typed LinearLayout because bind casts the passed root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCqkjcn;

  private ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCqkjcn) {
    this.rootView = rootView;
    this.tvTextCqkjcn = tvTextCqkjcn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_lloooa0_activity_ljckxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_cqkjcn;
      // A null result means the id was not found under rootView, and control moves to the error
      // path.
      TextView tvTextCqkjcn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCqkjcn == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrLloooa0ActivityLjckxb1Binding((LinearLayout) rootView,
          tvTextCqkjcn);
    }
    // This is the resource name of the id that failed, so the exception names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
