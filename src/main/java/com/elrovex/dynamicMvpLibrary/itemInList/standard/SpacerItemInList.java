/*
 * Produces an empty, full-width view whose height is the given dp value converted to pixels for
 * the context's display.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * A blank gap of a given height in dp.
 */
public class SpacerItemInList extends ItemInList {

    private int heightInDp;

    public SpacerItemInList(int heightInDp) {
        this.heightInDp = heightInDp;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        View spacer = new View(context);
        // Width fills the parent and only the height comes from heightInDp, converted per context
        // because pixel density differs between displays.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, heightInDp)));
        return spacer;
    }
}
