/*
 * Renders a rounded card with a title, an image looked up by key and an optional description, with
 * the card's info button hidden rather than wired to the expand listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListNc4SwitchInRoundedRectBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class SwitchImageInRoundedRectItemInList extends ItemInList {

    private StringDescriptor title;
    private StringDescriptor text;
    private String image;

    public SwitchImageInRoundedRectItemInList(StringDescriptor title, StringDescriptor text, String image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {

        ItemInListNc4SwitchInRoundedRectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_nc4_switch_in_rounded_rect, rootView, false);

        // INVISIBLE hides the button but keeps its space in the layout.
        binding.infoButton.setVisibility(View.INVISIBLE);

        binding.title.setText(title.evaluate(context));

        // The image field is a key, not a resource id; ResHelper.getDrawableFromKey turns it into
        // the drawable.
        binding.switchHolder.setImageDrawable(ResHelper.getDrawableFromKey(context, image));

        binding.description.setText(text.evaluate(context));

        // The descriptor is evaluated a second time here; an empty result uses GONE, so an empty
        // description takes no space.
        binding.description.setVisibility(text.evaluate(context).isEmpty() ? View.GONE: View.VISIBLE);

        return binding.getRoot();
    }
}
