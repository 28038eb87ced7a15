/*
 * A button whose setShapeSolidColor replaces its background with a filled rounded rectangle of the
 * given colour.
 */
package com.lanravan.minigame.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button with a solid rounded background whose colour the code can set.
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeSolidColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        // The radius is 22dp in pixels, e.g. 66px at density 3. Each call builds a new drawable.
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 22);
        shape.setColor(color);
        setBackground(shape);
    }
}
