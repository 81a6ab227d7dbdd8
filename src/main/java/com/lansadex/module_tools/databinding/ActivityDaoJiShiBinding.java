/*
 * Gives typed access to the views of R.layout.activity_dao_ji_shi, whose root is a
 * ShapeLinearLayout. inflate builds the tree and calls bind. bind finds a FrameLayout, an
 * ImageView, a LinearLayout, a TitleBar2 and three WheelViews by id, in that order. The private
 * constructor stores them only after all seven lookups succeed, so every field is non-null. The
 * first id that cannot be found is reported in a NullPointerException.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_tools.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class ActivityDaoJiShiBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ImageView ivStart;

    /**
     * Found as R.id.l_bg; the field name drops the underscore and capitalises the letter after it.
     */
    @NonNull
    public final LinearLayout lBg;

    /**
     * Found as R.id.title_bar; a view with that id that is not a TitleBar2 throws
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final TitleBar2 titleBar;

    /**
     * wheelHour, wheelMinute and wheelSecond come from wheel_hour, wheel_minute and wheel_second
     * and are looked up in that order.
     */
    @NonNull
    public final WheelView wheelHour;

    @NonNull
    public final WheelView wheelMinute;

    @NonNull
    public final WheelView wheelSecond;

    /**
     * Private; bind calls it only after every lookup has returned a view.
     */
    private ActivityDaoJiShiBinding(@NonNull ShapeLinearLayout rootView,
                                    @NonNull FrameLayout ad, @NonNull ImageView ivStart,
                                    @NonNull LinearLayout lBg, @NonNull TitleBar2 titleBar,
                                    @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
                                    @NonNull WheelView wheelSecond) {
        this.rootView = rootView;
        this.ad = ad;
        this.ivStart = ivStart;
        this.lBg = lBg;
        this.titleBar = titleBar;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
        this.wheelSecond = wheelSecond;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaoJiShiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaoJiShiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching is a separate addView, which throws
        // NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_dao_ji_shi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaoJiShiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup so that, after a break, it identifies the view that
        // was missing.
        missingId:
        {
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.l_bg;
            LinearLayout lBg = ViewBindings.findChildViewById(rootView, id);
            if (lBg == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wheel_hour;
            WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelHour == null) {
                break missingId;
            }

            id = R.id.wheel_minute;
            WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelMinute == null) {
                break missingId;
            }

            id = R.id.wheel_second;
            WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
            if (wheelSecond == null) {
                break missingId;
            }

            // All seven views were found; rootView must be a ShapeLinearLayout or this cast fails.
            return new ActivityDaoJiShiBinding((ShapeLinearLayout) rootView, ad, ivStart, lBg,
                    titleBar, wheelHour, wheelMinute, wheelSecond);
        }
        // Only the first missing id is named, e.g. a layout lacking wheel_minute and wheel_second
        // reports wheel_minute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
