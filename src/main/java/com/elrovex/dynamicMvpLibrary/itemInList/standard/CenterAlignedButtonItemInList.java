/*
 * Shows a text-only button by reusing the small-image button layout: the text is centred, the
 * image view is hidden, and the top and bottom padding come from a dp value. The constructor sets
 * that value to 16. setButtonPadding only affects views built after it is called, because the
 * value is read only inside getViewForItem.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents something that looks like a button in a list
 */
public class CenterAlignedButtonItemInList extends ItemInList {
    public StringDescriptor text;
    /**
     * Vertical padding in dp. It is converted to pixels only when the view is built.
     */
    private int buttonPadding;

    public CenterAlignedButtonItemInList(StringDescriptor aText, Object aItemObject) {
        buttonPadding = 16;
        text = aText;
        itemObject = aItemObject;
    }

    public void setButtonPadding(int padding) {
        buttonPadding = padding;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The same layout as ButtonWithSmallImageItemInList. No drawable is set, and its view is
        // hidden below.
        ItemInListButtonWithSmallImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_button_with_small_image, null, false);
        binding.text.setText(text.evaluate(context));
        // Valid text align constants start at API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            binding.text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        // Keeps the layout's existing left and right padding and replaces the top and bottom
        // padding with buttonPadding converted from dp.
        binding.text.setPadding(binding.text.getPaddingLeft(), UtilsHelper.dpToPx(context, buttonPadding), binding.text.getPaddingRight(), UtilsHelper.dpToPx(context, buttonPadding));
        // GONE rather than INVISIBLE, so the hidden image takes no space.
        binding.drawable.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(onClickListener);
        layout.addView(binding.getRoot());

        return layout;
    }
}
