/*
 * A full-width, 1 dp high horizontal divider whose background is a left-to-right gradient:
 * translucent white in the middle, fading to transparent at both ends.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;

public class GradientDividerWhite extends View {

    public GradientDividerWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UtilsHelper.dpToPx(getContext(), 1.0F)));

        final int strongColour = 0x50FFFFFF;
        final int weakColour = 0x00FFFFFF;

        // The nine evenly spaced colours give eight intervals, so each fade covers the outer
        // eighth of the width, slightly wider than the dark divider's tenth.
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
                        weakColour});

        setBackground(gradient);
    }
}
