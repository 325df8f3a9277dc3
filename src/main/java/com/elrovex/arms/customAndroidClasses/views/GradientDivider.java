/*
 * Draws a full-width horizontal divider one density-independent pixel tall, filled with a
 * left-to-right white gradient that is transparent at both ends and partly opaque across the
 * middle.
 */
package com.elrovex.arms.customAndroidClasses.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.helpers.UtilsHelper;

public class GradientDivider extends View {

	public GradientDivider(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(1.0F)));
		// Seven equal inner stops keep the 0x50 alpha flat, so the fade happens only over the
		// first and last eighth of the width.
		setBackground(new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { 0x00ffffff, 0x50ffffff, 0x50ffffff, 0x50ffffff, 0x50ffffff, 0x50ffffff, 0x50ffffff, 0x50ffffff, 0x00ffffff }));
	}
}
