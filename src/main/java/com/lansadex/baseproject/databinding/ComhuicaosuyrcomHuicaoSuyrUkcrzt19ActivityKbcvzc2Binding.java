/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * finds the TextView by id and then either returns a new binding or throws an exception naming the
 * missing id. The constructor is private, so bind is the only way to obtain an instance.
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

public final class ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // 根布局元素

    @NonNull
    public final TextView tvTextYyjcsh;

    private ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView tvTextYyjcsh) {
        this.rootView = rootView; // 初始化根视图
        this.tvTextYyjcsh = tvTextYyjcsh; // 初始化文本视图
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView; // 返回根视图
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached from
        // any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, while false defers
        // attaching to the addView below; that call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.comhuicaosuyrcom_huicao_suyr_ukcrzt19_activity_kbcvzc2, parent, false);
        if (attachToParent) {
            parent.addView(root); // 如果需要附加到父视图
        }
        return bind(root); // 绑定并返回
    }

    @NonNull
    public static ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text_yyjcsh; // 获取文本视图的ID
            TextView tvTextYyjcsh = ViewBindings.findChildViewById(rootView, id);
            if (tvTextYyjcsh == null) {
                break missingId; // 如果未找到视图，跳转到缺失部分
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ComhuicaosuyrcomHuicaoSuyrUkcrzt19ActivityKbcvzc2Binding((LinearLayout) rootView, tvTextYyjcsh); // 返回绑定对象
        }
        // Reached only through the break, so id still holds the lookup that failed, and
        // getResourceName turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出空指针异常
    }
}
