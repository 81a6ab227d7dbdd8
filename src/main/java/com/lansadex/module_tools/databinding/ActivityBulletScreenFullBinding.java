/*
 * Gives typed access to the views of R.layout.activity_bullet_screen_full. inflate builds the tree
 * and passes its root to bind, which finds an ImageView, a plain View and a BulletScreenTextView
 * in that order. The constructor receives them only when all three were found, so none is null.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.lansadex.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.BulletScreenTextView;
import com.lansadex.module_tools.R;

public final class ActivityBulletScreenFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Typed only as View, so any widget carrying R.id.background satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View background;

    @NonNull
    public final BulletScreenTextView bulletScreenTextview;

    private ActivityBulletScreenFullBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView back, @NonNull View background,
                                            @NonNull BulletScreenTextView bulletScreenTextview) {
        this.rootView = rootView;
        this.back = back;
        this.background = background;
        this.bulletScreenTextview = bulletScreenTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBulletScreenFullBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBulletScreenFullBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; addView
        // attaches afterwards, and a true flag with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_bullet_screen_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBulletScreenFullBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being looked up, so a break leaves it naming the missing view.
        missingId:
        {
            id = R.id.back;
            // A view with R.id.back that is not an ImageView throws ClassCastException on this
            // assignment rather than breaking out.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bullet_screen_textview;
            BulletScreenTextView bulletScreenTextview = ViewBindings.findChildViewById(rootView, id);
            if (bulletScreenTextview == null) {
                break missingId;
            }

            // All three lookups passed; rootView must be a ConstraintLayout or this cast throws.
            return new ActivityBulletScreenFullBinding((ConstraintLayout) rootView, back, background,
                    bulletScreenTextview);
        }
        // The message carries the resource name, e.g. ending in id/background when that view is
        // the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
