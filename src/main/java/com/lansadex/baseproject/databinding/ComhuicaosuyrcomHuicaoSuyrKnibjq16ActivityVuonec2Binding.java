/*
 * Builds a typed holder for one layout. inflate turns the layout resource into a view tree, adds
 * it to a parent when asked, and passes it to bind. bind finds the single TextView by id and pairs
 * it with the LinearLayout root. If the layout lacks that child, bind throws instead of returning
 * a partial holder.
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

public final class ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPcujwn;

  private ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPcujwn) {
    this.rootView = rootView;
    this.tvTextPcujwn = tvTextPcujwn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit that parent,
    // while the check below does the actual add.
    View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_knibjq16_activity_vuonec2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_pcujwn;
      TextView tvTextPcujwn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPcujwn == null) {
        break missingId;
      }

      return new ComhuicaosuyrcomHuicaoSuyrKnibjq16ActivityVuonec2Binding((LinearLayout) rootView,
          tvTextPcujwn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
