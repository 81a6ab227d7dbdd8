/*
 * Inflates the cut-out page layout and holds typed references to its FrameLayout root and its one
 * TextView button. Both inflate overloads end in bind, which looks the button up by id under the
 * root and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Binding for fragment_kou_tu: the cut-out button.
 */
public final class FragmentKouTuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnKouTu;

  /**
   * Private, so instances come only from bind, after the button lookup has succeeded.
   */
  private FragmentKouTuBinding(@NonNull FrameLayout rootView, @NonNull TextView btnKouTu) {
    this.rootView = rootView;
    this.btnKouTu = btnKouTu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. Attaching by hand
    // afterwards keeps root as the inflated layout, not the parent, so bind gets the right view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kou_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKouTuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_kou_tu;
      TextView btnKouTu = ViewBindings.findChildViewById(rootView, id);
      if (btnKouTu == null) {
        break missingId;
      }

      return new FragmentKouTuBinding((FrameLayout) rootView, btnKouTu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
