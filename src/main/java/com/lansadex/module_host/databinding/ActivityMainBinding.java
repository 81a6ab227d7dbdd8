/*
 * Wraps the main layout's root, page container and four tab views in final fields. Both inflate
 * overloads end in bind, the only caller of the private constructor, which looks the ids up in a
 * fixed order and throws on the first one not found, so every binding holds all its views.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_host.R;

/**
 * Binding for activity_main: the page container above the bottom tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabDocument;

  @NonNull
  public final TextView tabPrinter;

  @NonNull
  public final TextView tabTools;

  @NonNull
  public final TextView tabXiutu;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tabDocument, @NonNull TextView tabPrinter, @NonNull TextView tabTools,
      @NonNull TextView tabXiutu) {
    this.rootView = rootView;
    this.container = container;
    this.tabDocument = tabDocument;
    this.tabPrinter = tabPrinter;
    this.tabTools = tabTools;
    this.tabXiutu = tabXiutu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the inflated root, not
    // the parent, reaches bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id it missed;
    // e.g. with tab_printer absent, container and tab_document pass and the error names
    // tab_printer.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_document;
      TextView tabDocument = ViewBindings.findChildViewById(rootView, id);
      if (tabDocument == null) {
        break missingId;
      }

      id = R.id.tab_printer;
      TextView tabPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tabPrinter == null) {
        break missingId;
      }

      id = R.id.tab_tools;
      TextView tabTools = ViewBindings.findChildViewById(rootView, id);
      if (tabTools == null) {
        break missingId;
      }

      id = R.id.tab_xiutu;
      TextView tabXiutu = ViewBindings.findChildViewById(rootView, id);
      if (tabXiutu == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, container, tabDocument, tabPrinter,
          tabTools, tabXiutu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, which the message carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
