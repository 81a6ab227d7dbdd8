/*
 * Gives typed access to the views of R.layout.activity_bullet_screen, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which checks 26 ids in a fixed order and
 * stops at the first that is absent. Two of them, appbar and input, are wrapped in their own
 * binding classes, so callers reach the views inside those included layouts through these nested
 * objects. The private constructor runs only after every lookup has succeeded, so no field is ever
 * null. A missing view is reported as a NullPointerException carrying its resource name.
 */
package com.lansadex.module_tools.databinding;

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

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.BulletScreenTextView;
import com.lansadex.module_tools.R;

public final class ActivityBulletScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final TextView add;

    /**
     * A binding rather than a View: bind finds the R.id.appbar view and passes it to
     * LayoutAppbarBarrageBinding.bind, and the included layout's views are read through this
     * object.
     */
    @NonNull
    public final LayoutAppbarBarrageBinding appbar;

    /**
     * Found as R.id.bullet_screen_textview; the field name drops the underscores and capitalises
     * the letter after each.
     */
    @NonNull
    public final BulletScreenTextView bulletScreenTextview;

    @NonNull
    public final ShapeTextView hideUi;

    /**
     * Like appbar, this wraps the R.id.input view in FragmentTagCustomBinding, so the tag layout's
     * own views are reached through it.
     */
    @NonNull
    public final FragmentTagCustomBinding input;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView right;

    @NonNull
    public final RecyclerView rvBackground;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final RecyclerView rvTypeface;

    /**
     * Found as R.id.speed0_5; the field name drops the underscore, and speed10, speed15 and
     * speed20 come the same way from speed1_0, speed1_5 and speed2_0.
     */
    @NonNull
    public final TextView speed05;

    @NonNull
    public final TextView speed10;

    @NonNull
    public final TextView speed15;

    @NonNull
    public final TextView speed20;

    @NonNull
    public final TextView subtract;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tab4;

    @NonNull
    public final TextView tab5;

    @NonNull
    public final TextView textSize;

    @NonNull
    public final LinearLayout tools;

    /**
     * Only bind calls this, passing the nested appbar and input bindings in place of the raw views
     * they were built from.
     */
    private ActivityBulletScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
                                        @NonNull TextView add, @NonNull LayoutAppbarBarrageBinding appbar,
                                        @NonNull BulletScreenTextView bulletScreenTextview,
                                        @NonNull ShapeTextView hideUi, @NonNull FragmentTagCustomBinding input,
                                        @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
                                        @NonNull LinearLayout layout5, @NonNull TextView left,
                                        @NonNull TextView right, @NonNull RecyclerView rvBackground,
                                        @NonNull RecyclerView rvTextColor, @NonNull RecyclerView rvTypeface,
                                        @NonNull TextView speed05, @NonNull TextView speed10,
                                        @NonNull TextView speed15, @NonNull TextView speed20,
                                        @NonNull TextView subtract, @NonNull TextView tab1,
                                        @NonNull TextView tab2, @NonNull TextView tab3,
                                        @NonNull TextView tab4, @NonNull TextView tab5,
                                        @NonNull TextView textSize, @NonNull LinearLayout tools) {
        this.rootView = rootView;
        this.ad = ad;
        this.add = add;
        this.appbar = appbar;
        this.bulletScreenTextview = bulletScreenTextview;
        this.hideUi = hideUi;
        this.input = input;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.left = left;
        this.right = right;
        this.rvBackground = rvBackground;
        this.rvTextColor = rvTextColor;
        this.rvTypeface = rvTypeface;
        this.speed05 = speed05;
        this.speed10 = speed10;
        this.speed15 = speed15;
        this.speed20 = speed20;
        this.subtract = subtract;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.textSize = textSize;
        this.tools = tools;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBulletScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBulletScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so the parent only lends
        // layout params; true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_bullet_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBulletScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so after a break it holds the id of the view that
        // was missing.
        missingId:
        {
            id = R.id.ad;
            // The result is cast to the declared type on assignment, so a view with this id that
            // is not a FrameLayout throws ClassCastException instead of breaking out.
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.add;
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.appbar;
            // Fetched as a plain View because it is only handed on to the nested binding.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind surfaces
            // ahead of any later missing id in this layout.
            LayoutAppbarBarrageBinding binding_appbar = LayoutAppbarBarrageBinding.bind(appbar);

            id = R.id.bullet_screen_textview;
            BulletScreenTextView bulletScreenTextview = ViewBindings.findChildViewById(rootView, id);
            if (bulletScreenTextview == null) {
                break missingId;
            }

            id = R.id.hideUi;
            ShapeTextView hideUi = ViewBindings.findChildViewById(rootView, id);
            if (hideUi == null) {
                break missingId;
            }

            id = R.id.input;
            View input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            // Same pattern as appbar: the nested bind runs here, before layout3 through tools are
            // checked.
            FragmentTagCustomBinding binding_input = FragmentTagCustomBinding.bind(input);

            id = R.id.layout3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout5;
            LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.left;
            TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.rvBackground;
            RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
            if (rvBackground == null) {
                break missingId;
            }

            id = R.id.rvTextColor;
            RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTextColor == null) {
                break missingId;
            }

            id = R.id.rvTypeface;
            RecyclerView rvTypeface = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeface == null) {
                break missingId;
            }

            id = R.id.speed0_5;
            TextView speed05 = ViewBindings.findChildViewById(rootView, id);
            if (speed05 == null) {
                break missingId;
            }

            id = R.id.speed1_0;
            TextView speed10 = ViewBindings.findChildViewById(rootView, id);
            if (speed10 == null) {
                break missingId;
            }

            id = R.id.speed1_5;
            TextView speed15 = ViewBindings.findChildViewById(rootView, id);
            if (speed15 == null) {
                break missingId;
            }

            id = R.id.speed2_0;
            TextView speed20 = ViewBindings.findChildViewById(rootView, id);
            if (speed20 == null) {
                break missingId;
            }

            id = R.id.subtract;
            TextView subtract = ViewBindings.findChildViewById(rootView, id);
            if (subtract == null) {
                break missingId;
            }

            id = R.id.tab1;
            TextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            TextView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            TextView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tab5;
            TextView tab5 = ViewBindings.findChildViewById(rootView, id);
            if (tab5 == null) {
                break missingId;
            }

            id = R.id.textSize;
            TextView textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.tools;
            LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
            if (tools == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded; the cast of rootView is checked here.
            return new ActivityBulletScreenBinding((LinearLayout) rootView, ad, add, binding_appbar,
                    bulletScreenTextview, hideUi, binding_input, layout3, layout4, layout5, left, right,
                    rvBackground, rvTextColor, rvTypeface, speed05, speed10, speed15, speed20, subtract,
                    tab1, tab2, tab3, tab4, tab5, textSize, tools);
        }
        // Only the first missing id is named, e.g. a layout lacking both tab4 and tools reports
        // tab4, because tools is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
