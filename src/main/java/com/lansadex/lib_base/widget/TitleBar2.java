package com.lansadex.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A {@link TitleBar} whose back and right actions can be replaced. */
public class TitleBar2 extends TitleBar {

    public TitleBar2(@NonNull Context context) {
        super(context);
    }

    public TitleBar2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightClick(@Nullable View.OnClickListener listener) {
        // Sets the same listener as setRightTextClick.
        setRightTextClick(listener);
    }

    /** Replaces the default back action, which finishes the host Activity. */
    public void setBackClick(@Nullable View.OnClickListener listener) {
        // A null listener removes the back action entirely; the Activity is then not finished.
        backView.setOnClickListener(listener);
    }
}
