/*
 * Renders one list row holding a label and a value, each taken from its own string descriptor and
 * resolved against the given Context every time a view is built.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLabelWithBoldValueBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class LabelWithBoldValueItemInList extends ItemInList {

    /**
     * Both descriptors are public so tests can read which strings a row was built with.
     */
    @VisibleForTesting
    public StringDescriptor labelStringDescriptor;

    @VisibleForTesting
    public StringDescriptor boldTextValueStringDescriptor;

    public LabelWithBoldValueItemInList(StringDescriptor labelStringDescriptor, StringDescriptor boldTextValueStringDescriptor) {
        this.labelStringDescriptor = labelStringDescriptor;
        this.boldTextValueStringDescriptor = boldTextValueStringDescriptor;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {

        // Inflated with attachToParent false, so rootView only supplies layout parameters and the
        // caller must add the returned root itself.
        ItemInListLabelWithBoldValueBinding binding = ItemInListLabelWithBoldValueBinding.inflate(LayoutInflater.from(context), rootView, false);

        binding.labelTextView.setText(labelStringDescriptor.evaluate(context));

        binding.valueTextView.setText(boldTextValueStringDescriptor.evaluate(context));

        return binding.getRoot();
    }
}
