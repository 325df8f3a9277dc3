/*
 * Builds a list row from an image descriptor and a text descriptor. Both are evaluated against the
 * context only when the row's view is created, so the row shows whatever they resolve to at that
 * moment.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLeftImageAboveTextBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * An image at the left with text below it.
 */
public class LeftImageAboveTextItemInList extends ItemInList {

    private ImageDescriptor image;
    private StringDescriptor text;

    public LeftImageAboveTextItemInList(ImageDescriptor image, StringDescriptor text) {
        this.image = image;
        this.text = text;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // Inflated with attachToRoot false, so the parent's layout params apply while adding the
        // view is left to the caller; the click listener passed in is not attached here.
        ItemInListLeftImageAboveTextBinding binding = ItemInListLeftImageAboveTextBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.imageView.setImageDrawable(image.evaluate(context));
        binding.textView.setText(text.evaluate(context));
        return binding.getRoot();
    }
}
