package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.ExpanderView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * An interactable item that has an expander that can be expanded or collapsed.
 */
public class ExpanderInteractableItem extends ItemInList implements InteractableItemThatSupportsTrueOrFalseInput, InteractableItemThatSupportsHeaderLabelAndInfoButton {

    /**
     * Used only when the view is built. setIsTrueOrFalse and user toggles change the view, not
     * this field.
     */
    private boolean initialState;
    private StringDescriptor label;

    /**
     * Null until getViewForItem runs. Every method below dereferences it, so they all need that
     * call first.
     */
    private ExpanderView view;

    /**
     * Creates the expander item
     * @param itemObject A Object associated with the item. This can be anything you want, eg a string or enum.
     *                   This is used to define what this interactable does. Well-written interactables do not use the
     *                   itemObject internally, to make sure the logic is correctly restricted to the models.
     */
    public ExpanderInteractableItem(Object itemObject, StringDescriptor label, boolean initialState) {
        this.itemObject = itemObject;
        this.label = label;
        this.initialState = initialState;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener interactableItemClicked) {
        view = new ExpanderView(context);
        // label is evaluated with the context of the view being built, so it must be non-null.
        view.setLabel(label.evaluate(context));
        view.setExpanded(initialState);
        return view;
    }

    /**
     * True here means expanded.
     */
    @Override
    public void setIsTrueOrFalse(boolean isTrue) {
        view.setExpanded(isTrue);
    }

    @Override
    public void setInteractableItemThatSupportsTrueOrFalseInputListener(InteractableItemThatSupportsTrueOrFalseInputListener listener) {
        // Each call replaces the view's listener, so only the latest one receives changes.
        view.setListener(new ExpanderView.ExpanderListener() {
            @Override
            public void isExpandedChanged(boolean isExpanded) {
                listener.interactableItemThatSupportsTrueOrFalseInputSelectionChanged(isExpanded);
            }
        });
    }

    @Override
    public boolean getIsTrueOrFalse() {
        // Read from the view, so it tracks user toggles rather than initialState.
        return view.getExpanded();
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor label, boolean isInfoButtonVisible) {
        view.setHeaderLabelAndInfoButtonVisibility(label, isInfoButtonVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener) {
        view.setHeaderInfoButtonListener(listener);
    }
}
