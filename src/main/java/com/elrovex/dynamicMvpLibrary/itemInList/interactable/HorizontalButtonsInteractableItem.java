package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.HorizontalButtonsView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

import java.util.ArrayList;

/**
 * An interactable item that has a label and several buttons in a horizontal list.
 */
public class HorizontalButtonsInteractableItem extends ItemInList implements InteractableItemThatSupportsMultiSelect {

    /**
     * Never assigned in this class, so views are always built with index 0.
     */
    private int defaultSelectedIndex;

    /**
     * Transient, so it is left out when the item is serialized by default. It is rebuilt by
     * getViewForItem.
     */
    private transient HorizontalButtonsView view;

    private ArrayList<ImageDescriptor> imageDescriptors;

    /**
     * Creates the view.
     *
     * @param itemObject A Object associated with the item. This can be anything you want, eg a string or enum.
     *                   This is used to define what this interactable does. Well-written interactables do not use the
     *                   itemObject internally, to make sure the logic is correctly restricted to the models.
     * @param imageDescriptors List of imageDescriptors to be displayed as buttons
     */
    public HorizontalButtonsInteractableItem(Object itemObject, ArrayList<ImageDescriptor> imageDescriptors) {
        this.itemObject = itemObject;
        this.imageDescriptors = imageDescriptors;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener interactableItemClicked) {
        // A new view is made on each call. setMultiSelectSelectionChangedListener uses view, so it
        // needs this method to have run first.
        view = new HorizontalButtonsView(context, imageDescriptors, defaultSelectedIndex);
        return view;
    }

    @Override
    public void setMultiSelectSelectedIndex(int index) {

    }

    @Override
    public int getMultiSelectSelectedIndex() {
        return 0;
    }

    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener) {
        view.setSelectionChangedListener(selectedIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex));
    }

}
