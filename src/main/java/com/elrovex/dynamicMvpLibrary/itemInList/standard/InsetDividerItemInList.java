/*
 * Draws a divider drawable stretched across an ImageView 8 dp tall, with a configurable vertical
 * margin and alpha. The three constructors override the defaults of 15 dp margin and full opacity.
 * Every call to getViewForItem builds a new view, and the click listener is ignored.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * Draws a divider as an inset grey line
 */
public class InsetDividerItemInList extends ItemInList {
    /**
     * Applied as both the top and bottom margin. The default of 15 gives 15 + 8 + 15 = 38 dp of
     * total height.
     */
    private float verticalPaddingDp = 15;
    /**
     * Passed to setAlpha, where 0 is fully transparent and 1 is opaque.
     */
    private float opacity = 1;

    public InsetDividerItemInList() {
    }

    public InsetDividerItemInList(float verticalPaddingDp) {
        this.verticalPaddingDp = verticalPaddingDp;
    }

    public InsetDividerItemInList(float verticalPaddingDp, float opacity) {
        this.verticalPaddingDp = verticalPaddingDp;
        this.opacity = opacity;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        ImageView imageView = new ImageView(context);
        // The drawable is loaded from resources again on every call.
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.separation_divider_inset));
        imageView.setAdjustViewBounds(false);
        imageView.setAlpha(opacity);
        LinearLayout.LayoutParams param;

        param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, 8.0F));
        param.gravity = Gravity.CENTER;

        // FIT_XY stretches the drawable to the full width and the 8 dp height, whatever its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same dp value, converted to pixels, is used above and below the line.
        param.setMargins(0, UtilsHelper.dpToPx(context, verticalPaddingDp), 0, UtilsHelper.dpToPx(context, verticalPaddingDp));

        imageView.setLayoutParams(param);
        return imageView;
    }
}
