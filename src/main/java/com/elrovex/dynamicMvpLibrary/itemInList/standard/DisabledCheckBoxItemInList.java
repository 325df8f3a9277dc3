/*
 * Shows a checkbox-style row whose checked state and label are fixed at construction. The
 * binding's isChecked variable drives the layout's state. No click listener is attached, and the
 * root is returned without a wrapper.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDisabledCheckBoxBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents a "disabled" looking checkbox in a {@link ListItemViewGroup}
 */
public class DisabledCheckBoxItemInList extends ItemInList {
    @VisibleForTesting
    public boolean isChecked;
    @VisibleForTesting
    public StringDescriptor text;

    public DisabledCheckBoxItemInList(boolean isChecked, StringDescriptor text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // Inflated against the real parent without attaching, so the root keeps the layout params
        // declared in its XML. The caller still has to add it.
        ItemInListDisabledCheckBoxBinding binding = ItemInListDisabledCheckBoxBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setIsChecked(isChecked);
        binding.textView.setText(text.evaluate(context));

        return binding.getRoot();
    }
}
