/*
 * A full-width, 1 dp high horizontal divider whose background is a left-to-right gradient:
 * translucent black across the middle, fading to transparent at both ends.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;

public class GradientDividerDark extends View {

    public GradientDividerDark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UtilsHelper.dpToPx(getContext(), 1.0F)));

        final int strongColour = 0x33000000;
        final int weakColour = 0x00FFFFFF;

        // With no positions given, the eleven colours are spaced evenly over ten intervals. Each
        // fade from transparent to the strong colour therefore spans the outer tenth of the width
        // on each side.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        weakColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        strongColour,
                        weakColour});

        setBackground(gradient);
    }
}
