package com.elrovex.dynamicMvpLibrary.helpers;

import android.content.Context;
import android.util.TypedValue;

public class UtilsHelper {

    private UtilsHelper() {
    }

    /**
     * Density-independent pixels to pixels on this context's display, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
