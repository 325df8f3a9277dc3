/*
 * Renders a rounded card whose holder contains the views of nested items, so a list of items can
 * be grouped in one card; the same Context and expand listener are passed down to each child.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

import java.util.ArrayList;

public class ListInRoundedRectItemInList extends ItemInList {

    public ArrayList<ItemInList> itemsInList;

    public ListInRoundedRectItemInList(ArrayList<ItemInList> itemsInList) {
        this.itemsInList = itemsInList;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {

        ItemInListRoundedRectCardviewWithContentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_rounded_rect_cardview_with_contents, rootView, false);

        // Children are added in list order with the holder as their parent; an empty list yields
        // an empty card.
        for(ItemInList itemInList : itemsInList) {
            binding.holder.addView(itemInList.getViewForItem(context, binding.holder, onExpandListener));
        }

        return binding.getRoot();
    }
}
