/*
 * Binds the LinearLayout root of R.layout.fragment_tag_custom to a TextView btnAdd and an
 * AppCompatEditText et, both found by id. inflate builds the tree and passes its root to bind,
 * which calls the private constructor only when both views exist.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_tools.R;

public final class FragmentTagCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AppCompatEditText et;

  private FragmentTagCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and the caller must place
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById returns null rather than throwing when no descendant carries the id,
      // hence the explicit check.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException even when both children were found.
      return new FragmentTagCustomBinding((LinearLayout) rootView, btnAdd, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
