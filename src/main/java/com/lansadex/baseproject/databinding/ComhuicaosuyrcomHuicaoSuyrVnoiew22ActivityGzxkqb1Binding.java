/*
 * Wraps a layout of a LinearLayout root and one required TextView in typed fields. inflate creates
 * the views from the layout resource and routes the root through bind. bind resolves the TextView
 * by id and either constructs the binding or throws an exception naming the id it could not find;
 * the private constructor leaves bind as the only way in.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGepvmq;

    private ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView tvTextGepvmq) {
        this.rootView = rootView;
        this.tvTextGepvmq = tvTextGepvmq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent supplies layout params only, and false leaves attaching to the addView below,
        // which throws on a null parent.
        View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_vnoiew22_activity_gzxkqb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text_gepvmq;
            TextView tvTextGepvmq = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGepvmq == null) {
                break missingId;
            }

            // Runs only after the TextView was found; the cast assumes a LinearLayout root,
            // otherwise ClassCastException.
            return new ComhuicaosuyrcomHuicaoSuyrVnoiew22ActivityGzxkqb1Binding((LinearLayout) rootView, tvTextGepvmq);
        }
        // Reached only through the break, with id still holding the failed lookup; its full
        // resource name makes the error point to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
