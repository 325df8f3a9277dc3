package com.elrovex.dynamicMvpLibrary.itemInList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

/**
 * The base of every item in a list: it builds its own view. Serializable so that lists survive in
 * saved state; the view itself is not kept.
 */
public abstract class ItemInList implements Serializable {

    /**
     * Whatever the caller associates with the item (a string, an enum...), handed back with its
     * events.
     */
    public Object itemObject;

    /**
     * The view built by the last getViewForItem call, for items that act on it later.
     */
    protected transient View itemView;

    /**
     * @param onClickListener told when the item is clicked; may be null for items that are not
     *                        clickable
     */
    public abstract View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener);

    /**
     * Whether the list leaves its top padding above this item when it comes first.
     */
    public boolean shouldHaveTopPadding() {
        return true;
    }
}
