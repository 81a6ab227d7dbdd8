/*
 * Inflates the text page layout and exposes its LinearLayout root, the add button, the EditText
 * and the two RecyclerViews for colours and sizes. bind looks up the four children in a fixed
 * order: add button, EditText, colour list, size list. The first one it cannot find stops the
 * chain, and its id goes into a NullPointerException. Only one missing view is named, even if
 * several are absent.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Binding for fragment_text: the text input, its add button and the size and colour lists.
 */
public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSize;

  private FragmentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText et, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.et = et;
    this.rvColor = rvColor;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than the parent. A given
    // parent still supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view just searched for.
    // The code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FragmentTextBinding((LinearLayout) rootView, btnAdd, et, rvColor, rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
