/*
 * Gives a fragment its list layout as a typed RecyclerView root; inflate inflates it detached,
 * attaches it if asked, and bind wraps it.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_kaman.R;

/**
 * Binding for fragment_edit_list, whose root is itself the only view, a horizontal RecyclerView
 * (the filter and sticker pages). There are no child lookups.
 */
public final class FragmentEditListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentEditListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the list itself; parent gets it through addView
    // only on request.
    View root = inflater.inflate(R.layout.fragment_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditListBinding bind(@NonNull View rootView) {
    // A Java cast lets null through, so without this check bind would build a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a RecyclerView throws ClassCastException here.
    return new FragmentEditListBinding((RecyclerView) rootView);
  }
}
