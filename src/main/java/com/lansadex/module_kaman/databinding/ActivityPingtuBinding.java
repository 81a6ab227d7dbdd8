/*
 * Builds the collage screen's binding: inflate inflates the layout detached, attaches it if asked,
 * and passes it to bind, which resolves five child views by id in order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id that has no
 * view.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_kaman.R;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * Binding for activity_pingtu: the collage, its layout list and the re-pick button.
 */
public final class ActivityPingtuBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnRePicker;

  /**
   * PuzzleView is cast from the generic lookup at its assignment in bind, so a different view
   * class under the puzzle id throws ClassCastException.
   */
  @NonNull
  public final PuzzleView puzzle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPingtuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnRePicker, @NonNull PuzzleView puzzle, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnRePicker = btnRePicker;
    this.puzzle = puzzle;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout's own root; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pingtu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingtuBinding bind(@NonNull View rootView) {
    int id;
    // If puzzle is missing, ad and btn_re_picker have already been found, id holds R.id.puzzle at
    // the break, and rv and title_bar are never looked up.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_re_picker;
      TextView btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.puzzle;
      PuzzleView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPingtuBinding((LinearLayout) rootView, ad, btnRePicker, puzzle, rv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
