/*
 * A frame layout showing a title bar above a list of item views, with a data-bound isExpanded flag
 * that controls how the expanded content is shown. Every constructor inflates the binding and
 * starts collapsed; setupView fills in the title and items; click listeners go on the bar rather
 * than on the whole frame.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.ViewExpandableItemInListHolderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

import java.util.ArrayList;

public class ExpandableItemInListHolder extends FrameLayout
{
    private ViewExpandableItemInListHolderBinding binding;

    public ExpandableItemInListHolder(Context context)
    {
        super(context);
        init(null, 0);
    }

    public ExpandableItemInListHolder(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExpandableItemInListHolder(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle)
    {
        // attachToRoot is true, so the inflated layout becomes a child of this frame; attrs and
        // defStyle are not used.
        binding = ViewExpandableItemInListHolderBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.setIsExpanded(false);
    }

    public void setupView(String title, ArrayList<ItemInList> items)
    {
        binding.textView.setText(title);

        // Item views are appended to itemList, and any children already there are kept.
        for (ItemInList item : items)
        {
            binding.itemList.addView(item.getViewForItem(getContext(), binding.itemList, null));
        }
    }

    public void setIsExpanded(boolean isExpanded)
    {
        binding.setIsExpanded(isExpanded);
    }

    public boolean getIsExpanded()
    {
        return binding.getIsExpanded();
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener)
    {
        // Overrides the frame's own setter so only taps on barView reach the listener, not taps on
        // the item views.
        binding.barView.setOnClickListener(clickListener);
    }
}
