/*
 * Wraps a data-bound button row in a vertical LinearLayout, with optional centred text, an image
 * that is hidden when absent, and an optional footer TextView. The five-argument constructor sets
 * every field, and the three-argument one delegates to it with no footer and start alignment. Only
 * the inflated row receives the click listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents something that looks like a button in a list
 */
public class ButtonWithSmallImageItemInList extends ItemInList {
    public StringDescriptor text;
    public ImageDescriptor image;
    public StringDescriptor footerText;

    /**
     * Used to control whether the button text is centre aligned or not
     * * Default to false
     */
    public boolean isCenterAligned = false;

    public ButtonWithSmallImageItemInList(StringDescriptor aText, ImageDescriptor aImage, StringDescriptor aFooterText, boolean aCenterAligned, Object aItemObject) {
        text = aText;
        image = aImage;
        footerText = aFooterText;
        isCenterAligned = aCenterAligned;
        itemObject = aItemObject;
    }

    /**
     * Equivalent to passing a null footer and isCenterAligned false.
     */
    public ButtonWithSmallImageItemInList(StringDescriptor aText, ImageDescriptor aImage, Object aItemObject) {
        this(aText, aImage, null, false, aItemObject);
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemInListButtonWithSmallImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_button_with_small_image, null, false);
        binding.text.setText(text.evaluate(context));
        // Valid text align constants start at API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and above, this chooses centred or view-start alignment. Below API 17, the
            // alignment from the layout stays unchanged.
            binding.text.setTextAlignment(isCenterAligned ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START);
        }
        // A null descriptor gives a null drawable instead of throwing.
        binding.drawable.setImageDrawable(image != null ? image.evaluate(context) : null);
        // If there is no image, or the image doesn't have a drawable associated hide the image view
        binding.drawable.setVisibility(image != null && image.evaluate(context) != null ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(onClickListener);
        layout.addView(binding.getRoot());

        // Unlike the large-image variant, a footer that evaluates to an empty string still adds an
        // empty TextView, and no padding is applied.
        if (footerText != null) {
            TextView textView = new TextView(context);
            textView.setText(footerText.evaluate(context));

            layout.addView(textView);
        }

        return layout;
    }
}
