/*
 * Inflates the gradient divider layout and returns its root directly. The class holds no state, so
 * each call returns a new independent view, and the click listener is ignored.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGradientDividerBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * Draws a divider as a small gradient
 */
public class GradientDividerItemInList extends ItemInList {

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout_ attributes on the layout's root are dropped, and the
        // container that adds the view supplies its params.
        ItemInListGradientDividerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_gradient_divider, null, false);
        return binding.getRoot();
    }
}
