/*
 * Stand-in for the title bar library com.wuhenzhizao.titlebar, which no registry reachable here
 * serves: written from this app's calls, with only the members that it calls.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: a back button on the left and a centred title. A layout gives the title with
 * android:text.
 */
public class CommonTitleBar extends RelativeLayout {
    private final ImageButton leftImageButton;
    private final TextView centerTextView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        setMinimumHeight(size);

        // The back arrow: one solid triangle pointing left.
        Path arrow = new Path();
        arrow.moveTo(0, 10);
        arrow.lineTo(16, 0);
        arrow.lineTo(16, 20);
        arrow.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(arrow, 16, 20));
        drawable.getPaint().setColor(Color.DKGRAY);
        drawable.setIntrinsicWidth(Math.round(16 * density));
        drawable.setIntrinsicHeight(Math.round(20 * density));
        leftImageButton = new ImageButton(context);
        leftImageButton.setImageDrawable(drawable);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setContentDescription("返回");
        LayoutParams left = new LayoutParams(size, size);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(leftImageButton, left);

        centerTextView = new TextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setTextColor(Color.BLACK);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        centerTextView.setText(a.getText(0));
        a.recycle();
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerTextView, center);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }
}
