/*
 * Builds the back, title and right TextViews in the constructor, then reads the tb_title and
 * tb_rightText attributes into them. Unless the parent fixes the height exactly, onMeasure sets it
 * to the bar height plus padding. The back word's click walks the context chain to the host
 * Activity and finishes it, and the views are protected so a subclass can change their listeners.
 */
package com.lansadex.lib_base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansadex.lib_base.R;

/**
 * Title bar built in code: a back word (返回) on the left, a centred title and an optional right text.
 * Tapping the back word finishes the host Activity.
 */
public class TitleBar extends FrameLayout {

    /**
     * Used only when the parent does not fix the height, and onMeasure adds the padding to it.
     */
    private static final int BAR_HEIGHT_DP = 48;
    private static final int TITLE_COLOR = Color.parseColor("#333333");
    private static final int RIGHT_COLOR = Color.parseColor("#88E023");

    /**
     * Protected so that subclasses can change their listeners, as TitleBar2 does for the back
     * word.
     */
    protected final TextView backView;
    protected final TextView titleView;
    protected final TextView rightView;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The side padding is part of each text view, so it widens the back and right tap areas.
        int side = dp(16);

        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(TITLE_COLOR);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(side, 0, side, 0);
        backView.setOnClickListener(v -> finishHost());
        // With MATCH_PARENT height, the back word's tap area spans the full height of the bar.
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(TITLE_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity.CENTER centres the title on the whole bar, not between the side views; on a
        // 360dp bar the 64dp margins leave it at most 232dp before it ellipsizes.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Keeps a long title clear of the back word and the right text.
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextColor(RIGHT_COLOR);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(side, 0, side, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // The attributes are read only after all three views exist, because the setters write into
        // them, and the finally block recycles the array even if a setter throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        try {
            setTitle(a.getString(R.styleable.TitleBar_tb_title));
            // A missing attribute gives null, which hides the right text.
            setRightText(a.getString(R.styleable.TitleBar_tb_rightText));
        } finally {
            a.recycle();
        }
    }

    /**
     * Null becomes an empty title, so getTitle returns an empty string and not "null".
     */
    public void setTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }

    @NonNull
    public String getTitle() {
        return titleView.getText().toString();
    }

    /** The right text is hidden while it is empty. */
    private void setRightText(@Nullable String text) {
        rightView.setText(text == null ? "" : text);
        rightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The listener can fire only while the right text is visible, because setRightText makes it
     * GONE when empty.
     */
    public void setRightTextClick(@Nullable View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the height is fixed, the bar is 48dp plus any padding (e.g. the status bar inset).
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With density 3 and a 72px top padding from StatusBarUtils.setTopView, the bar
            // measures 144 + 72 = 216px.
            int height = dp(BAR_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
            // Making the spec EXACTLY stops the bar from growing or shrinking to fit its children.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void finishHost() {
        // The back word does nothing when no Activity wraps the context, as with an application
        // context.
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel, so 16dp at density 2.625 gives 42.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Nullable
    private static Activity findActivity(Context context) {
        // Unwraps layers such as a themed wrapper until an Activity turns up; once a context is
        // not a wrapper, the search ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
