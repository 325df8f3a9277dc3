/*
 * Wraps a data-bound dropdown-style row in a vertical LinearLayout. The row shows the text,
 * optionally followed by a bold suffix, and the whole row gets the click listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDropdownButtonWithWhiteTextboxBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents something that looks like a button in a list
 */
public class DropdownButtonItemInList extends ItemInList {
    public StringDescriptor text;
    /**
     * Optional. When it is null, only the plain text is shown.
     */
    public StringDescriptor boldText;

    public DropdownButtonItemInList(StringDescriptor aText, StringDescriptor aBoldText, Object aItemObject) {
        text = aText;
        itemObject = aItemObject;
        boldText = aBoldText;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemInListDropdownButtonWithWhiteTextboxBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_dropdown_button_with_white_textbox, null, false);
        // The text descriptor must be non-null on both branches.
        if (boldText != null) {
            SpannableStringBuilder spanRange = new SpannableStringBuilder(text.evaluate(context) + boldText.evaluate(context));
            // The bold span covers exactly the appended part, from the length of text to that
            // length plus the length of boldText. For example, "Units: " (7 characters) plus
            // "Metric" (6) bolds characters 7 to 13. Each descriptor is evaluated more than once,
            // so the offsets only line up if it returns the same string every time.
            spanRange.setSpan(new StyleSpan(Typeface.BOLD), text.evaluate(context).length(), text.evaluate(context).length() + boldText.evaluate(context).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.text.setText(spanRange);
        } else {
            binding.text.setText(text.evaluate(context));
        }

        binding.getRoot().setOnClickListener(onClickListener);
        layout.addView(binding.getRoot());

        return layout;
    }
}
