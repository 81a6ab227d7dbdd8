/*
 * Gives typed access to the views of R.layout.activity_dao_ji_shi_full. inflate builds the tree
 * and hands its root to bind. bind finds three ImageViews and one TextView by id and passes them
 * with the ConstraintLayout root to the private constructor. An instance exists only when all four
 * were found, so its fields are never null. A missing view ends in a NullPointerException naming
 * its id.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_tools.R;

public final class ActivityDaoJiShiFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivReset;

    /**
     * Found as R.id.tv_hms; the field name drops the underscore and capitalises the letter after
     * it.
     */
    @NonNull
    public final TextView tvHms;

    /**
     * Private, so instances come only from bind after all four lookups succeeded.
     */
    private ActivityDaoJiShiFullBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                        @NonNull ImageView ivPlayPause, @NonNull ImageView ivReset,
                                        @NonNull TextView tvHms) {
        this.rootView = rootView;
        this.back = back;
        this.ivPlayPause = ivPlayPause;
        this.ivReset = ivReset;
        this.tvHms = tvHms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaoJiShiFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaoJiShiFullBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params; addView attaches
        // afterwards, and true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_dao_ji_shi_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaoJiShiFullBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so on a break it names the missing view.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_play_pause;
            // A view with R.id.iv_play_pause that is not an ImageView throws ClassCastException on
            // this assignment rather than breaking out.
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.tv_hms;
            TextView tvHms = ViewBindings.findChildViewById(rootView, id);
            if (tvHms == null) {
                break missingId;
            }

            // Reached only after all four lookups; rootView must be a ConstraintLayout or the cast
            // throws.
            return new ActivityDaoJiShiFullBinding((ConstraintLayout) rootView, back, ivPlayPause,
                    ivReset, tvHms);
        }
        // getResourceName gives the package:type/entry form, so a missing reset view yields a
        // message ending in id/iv_reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
