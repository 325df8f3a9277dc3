/*
 * Renders a text row with an info button that forwards taps to the expand listener the caller
 * supplies.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListTextViewWithInfoButtonBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class TextViewWithInfoButtonItemInList extends ItemInList {
    private StringDescriptor text;

    public TextViewWithInfoButtonItemInList(StringDescriptor text) {
        this.text = text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {

        // Not attached to rootView; the caller adds the returned root.
        ItemInListTextViewWithInfoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_text_view_with_info_button, rootView, false);

        binding.textView.setText(text.evaluate(context));

        // The listener receives the info button itself as its clicked view, not the row root.
        binding.infoButton.setOnClickListener(onExpandListener);

        // Gives the button a label that accessibility services can read out.
        binding.infoButton.setContentDescription("info");

        return binding.getRoot();
    }
}
