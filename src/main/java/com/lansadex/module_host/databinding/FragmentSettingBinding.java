/*
 * Gives typed access to the views of R.layout.fragment_setting. Either inflate method builds the
 * view tree and hands its root to bind. bind finds five SuperTextView rows and one title TextView
 * by id, then passes them with the ConstraintLayout root to the private constructor. An instance
 * is made only after every lookup succeeds, so each field is non-null for its whole life. The
 * first id that cannot be found ends in a NullPointerException naming it.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.lansadex.module_host.R;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Top view of the layout, reachable only through getRoot; bind casts its argument to
     * ConstraintLayout, so a root of another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView stAD;

    @NonNull
    public final SuperTextView stGuanYu;

    @NonNull
    public final SuperTextView stHuanCun;

    @NonNull
    public final SuperTextView stYiJian;

    @NonNull
    public final SuperTextView stYinSi;

    /**
     * Found as R.id.tv_title: the field name drops the underscore and capitalises the letter after
     * it.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way in; it runs only after all six lookups returned a view.
     */
    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SuperTextView stAD, @NonNull SuperTextView stGuanYu,
                                   @NonNull SuperTextView stHuanCun, @NonNull SuperTextView stYiJian,
                                   @NonNull SuperTextView stYinSi, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.stAD = stAD;
        this.stGuanYu = stGuanYu;
        this.stHuanCun = stHuanCun;
        this.stYiJian = stYiJian;
        this.stYinSi = stYinSi;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so the parent only supplies layout params;
        // attaching is done by addView below. Passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches beneath rootView in a fixed order, and the first null breaks out of the
     * labelled block with id still set to that view's id.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.stAD;
            SuperTextView stAD = ViewBindings.findChildViewById(rootView, id);
            if (stAD == null) {
                break missingId;
            }

            id = R.id.stGuanYu;
            SuperTextView stGuanYu = ViewBindings.findChildViewById(rootView, id);
            if (stGuanYu == null) {
                break missingId;
            }

            id = R.id.stHuanCun;
            SuperTextView stHuanCun = ViewBindings.findChildViewById(rootView, id);
            if (stHuanCun == null) {
                break missingId;
            }

            id = R.id.stYiJian;
            SuperTextView stYiJian = ViewBindings.findChildViewById(rootView, id);
            if (stYiJian == null) {
                break missingId;
            }

            id = R.id.stYinSi;
            SuperTextView stYinSi = ViewBindings.findChildViewById(rootView, id);
            if (stYinSi == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when none of the six lookups broke out.
            return new FragmentSettingBinding((ConstraintLayout) rootView, stAD, stGuanYu, stHuanCun,
                    stYiJian, stYinSi, tvTitle);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so if stYinSi is
        // the first absent view the message ends in id/stYinSi; later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
