/*
 * Wraps a data-bound button row, with text and an image, in a vertical LinearLayout and can add a
 * footer TextView beneath it. Both constructors store the descriptors and the itemObject inherited
 * from ItemInList. The first constructor leaves footerText null. Only the inflated row gets the
 * click listener, so the footer does not respond to clicks.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithLargeIndentedImageBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents something that looks like a button in a list with large indented image to the right of it
 */
public class ButtonWithLargeIndentedImageItemInList extends ItemInList {
    public StringDescriptor text;
    public ImageDescriptor image;
    public StringDescriptor footerText;

    /**
     * Convenience form with no footer text.
     */
    public ButtonWithLargeIndentedImageItemInList(StringDescriptor aText, ImageDescriptor aImage, Object aItemObject) {
        text = aText;
        image = aImage;
        footerText = null;
        itemObject = aItemObject;
    }

    public ButtonWithLargeIndentedImageItemInList(StringDescriptor aText, ImageDescriptor aImage, StringDescriptor aFooterText, Object aItemObject) {
        text = aText;
        image = aImage;
        footerText = aFooterText;
        itemObject = aItemObject;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and without attaching, so the row only gets layout params
        // when it is added to the wrapper below.
        ItemInListButtonWithLargeIndentedImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_button_with_large_indented_image, null, false);
        binding.text.setText(text.evaluate(context));
        // The image descriptor must be non-null here, unlike the small-image variant, which checks
        // for null.
        binding.drawable.setImageDrawable(image.evaluate(context));
        binding.getRoot().setOnClickListener(onClickListener);
        layout.addView(binding.getRoot());

        // The footer is added only when it is non-null and evaluates to a non-empty string; for
        // example, a footer evaluating to "" adds nothing. The descriptor is evaluated twice, once
        // for the check and once for the text.
        if (footerText != null && !footerText.evaluate(context).isEmpty()) {
            TextView textView = new TextView(context);
            textView.setText(footerText.evaluate(context));

            // Footer padding uses the list-view horizontal dimension on both sides and none
            // vertically.
            textView.setPadding((int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0,
                    (int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0);

            layout.addView(textView);
        }

        return layout;
    }
}
