package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsBeingDisabled;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * A interactable item that can show dropdown options in a list.
 */
public class DropdownInteractableItem extends ItemInList implements InteractableItemThatSupportsMultiSelect, InteractableItemThatSupportsHeaderLabelAndInfoButton, InteractableItemThatSupportsBeingDisabled {

    /**
     * Applied once when the view is built. Later selections go to the view through
     * setMultiSelectSelectedIndex and are not written back here.
     */
    private int defaultSelectedIndex;

    /**
     * Option labels as descriptors. They are evaluated against the context each time a view is
     * built.
     */
    private ArrayList<StringDescriptor> items;

    /**
     * Creates the dropdown item.
     *
     * @param itemObject A Object associated with the item. This can be anything you want, eg a string or enum.
     *                   This is used to define what this interactable does. Well-written interactables do not use the
     *                   itemObject internally, to make sure the logic is correctly restricted to the models.
     * @param items the string descriptors for the possible options
     * @param currentSelectedIndex the index of the option selected when the view is created
     */
    public DropdownInteractableItem(Object itemObject, ArrayList<StringDescriptor> items, int currentSelectedIndex) {
        this.itemObject = itemObject;
        this.items = items;
        this.defaultSelectedIndex = currentSelectedIndex;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener interactableItemClicked) {
        // The view is built in code, so no attribute set is passed. Every setter below acts on
        // itemView, so they all need this method to have run first. The options are set before the
        // index so that the index refers to this list.
        itemView = new DropdownInteractableItemView(context, null);
        ((DropdownInteractableItemView)itemView).setContentsAsSingleLineDropdown(ResHelper.evaluateStringDescriptorList(context, items));
        ((DropdownInteractableItemView)itemView).setSelectedIndex(defaultSelectedIndex);
        return itemView;
    }

    @Override
    public void setMultiSelectSelectedIndex(int index) {
        ((DropdownInteractableItemView)itemView).setSelectedIndex(index);
    }

    @Override
    public int getMultiSelectSelectedIndex() {
        // Read from the view rather than defaultSelectedIndex, so it reflects the latest
        // selection.
        return ((DropdownInteractableItemView)itemView).getSelectedIndex();
    }

    /**
     * Wraps the listener so the view passes each newly selected index on to it.
     */
    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener) {
        ((DropdownInteractableItemView) itemView).setSelectionChangedListener(selectedIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex));
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor label, boolean isInfoButtonVisible) {
        ((DropdownInteractableItemView)itemView).setHeaderLabelAndInfoButtonVisibility(label, isInfoButtonVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener) {
        ((DropdownInteractableItemView)itemView).setHeaderInfoButtonClickedListener(listener);
    }

    @Override
    public void setIsEnabled(boolean isEnabled) {
        // Applies to the root view of the row as built by getViewForItem.
        itemView.setEnabled(isEnabled);
    }

}
