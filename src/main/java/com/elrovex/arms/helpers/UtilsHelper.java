/*
 * Converts sizes between dp, sp and pixels using the application's display metrics, and reports
 * the screen width in dp.
 */
package com.elrovex.arms.helpers;

import android.content.Context;
import android.util.TypedValue;

import com.elrovex.arms.activities.App;

public class UtilsHelper
{
    public static int dpToPx(float dp)
    {
        // One dp equals one pixel at 160 dpi; at a density of 2 (320 dpi), 10 dp gives 20 px.
        return Math.round(dp * App.getAppInstance().getResources().getDisplayMetrics().density);
    }

    public static int spToPx(float sp)
    {
        // Unlike dpToPx, the result also follows the user's font size setting, not only screen
        // density.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.getAppInstance().getResources().getDisplayMetrics()));
    }

    public static int pxToDp(int px)
    {
        // Inverse of dpToPx: 1080 px at density 2.75 gives 392.7, rounded to 393 dp.
        return Math.round(px / App.getAppInstance().getResources().getDisplayMetrics().density);
    }

    public static int getWidthOfScreenInDp(Context context)
    {
        return pxToDp(context.getResources().getDisplayMetrics().widthPixels);
    }
}
