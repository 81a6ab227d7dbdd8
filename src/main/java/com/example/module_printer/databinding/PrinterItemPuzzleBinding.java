/*
 * Binds printer_item_puzzle: a root ConstraintLayout with a ShapeLinearLayout, lSelected, and a
 * SquarePuzzleView, puzzle. inflate builds the tree and passes it to bind. bind requires both
 * views and throws naming the first one missing, checking l_selected before puzzle.
 */
package com.example.module_printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.module_printer.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class PrinterItemPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout lSelected;

  @NonNull
  public final SquarePuzzleView puzzle;

  private PrinterItemPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout lSelected, @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.lSelected = lSelected;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so bind always gets the layout root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.printer_item_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterItemPuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.l_selected;
      ShapeLinearLayout lSelected = ViewBindings.findChildViewById(rootView, id);
      if (lSelected == null) {
        break missingId;
      }

      id = R.id.puzzle;
      // Each lookup is cast on assignment to its declared local type. A layout declaring another
      // view class under an id fails with ClassCastException rather than the missing-view error.
      SquarePuzzleView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      return new PrinterItemPuzzleBinding((ConstraintLayout) rootView, lSelected, puzzle);
    }
    // id still holds the id that failed, such as puzzle when l_selected was found but puzzle was
    // not, and getResourceName gives its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
