/*
 * Binds the protractor screen layout, rooted in a ConstraintLayout, to its angle TextView, back
 * ImageView, two ShapeTextViews, tip LinearLayout, CameraX PreviewView and a ProtractorView. The
 * inflate overloads produce the view tree, and bind resolves all seven children by ID. It returns
 * the binding only when every one is present and otherwise throws a NullPointerException that
 * names the first missing ID. The fields are final and public for callers to read directly.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_tools.R;
import com.lansadex.module_tools.widget.ProtractorView;

public final class ToolsActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView btnPermission;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ProtractorView protractor;

  @NonNull
  public final ShapeTextView tvStart;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ToolsActivityProtractorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView angle,
      @NonNull ImageView back, @NonNull ShapeTextView btnPermission,
      @NonNull LinearLayout layoutTip, @NonNull PreviewView preview,
      @NonNull ProtractorView protractor, @NonNull ShapeTextView tvStart) {
    this.rootView = rootView;
    this.angle = angle;
    this.back = back;
    this.btnPermission = btnPermission;
    this.layoutTip = layoutTip;
    this.preview = preview;
    this.protractor = protractor;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be generated for the root while leaving attachment to
    // the explicit addView, which throws NullPointerException if parent is null and attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tools_activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityProtractorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven checks follow the field order; the first null triggers a break with id holding
    // that view's ID, so a layout missing only protractor produces a message ending in something
    // like "<package>:id/protractor".
    missingId: {
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      ShapeTextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.protractor;
      ProtractorView protractor = ViewBindings.findChildViewById(rootView, id);
      if (protractor == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ToolsActivityProtractorBinding((ConstraintLayout) rootView, angle, back,
          btnPermission, layoutTip, preview, protractor, tvStart);
    }
    // Formats the ID as its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
