/*
 * Vertical LinearLayout that shows ItemInList entries as child views and forwards every item
 * interaction to a single listener, together with the item's index and itemObject.
 * currentlyAddedItemInListInstances matches the children one for one, so child i is always the
 * view built for item i. setItemAtIndex appends or replaces an item, and clearItemsAtIndexOrAfter
 * truncates, each updating the list and the views together. The forwarding callbacks read listener
 * only when they fire, so setListener must have been called by then.
 */
package com.elrovex.dynamicMvpLibrary.itemInList;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultipleButtonClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsSecondaryClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InteractableItemInListHolderLayout extends LinearLayout {

    /**
     * Read when a callback fires rather than when an item is added, so replacing the listener
     * redirects callbacks from items already shown.
     */
    protected InteractableItemInListHolderListener listener;

    /**
     * Keeps the same order and length as the child views, and the index-based view calls below
     * rely on that.
     */
    protected ArrayList<ItemInList> currentlyAddedItemInListInstances = new ArrayList<>();

    public InteractableItemInListHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setDividerDrawable(context.getResources().getDrawable(R.drawable.transparent_divider_5dp));
        // The divider is drawn only between children, not before the first or after the last.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void setListener(InteractableItemInListHolderListener listener){
        this.listener = listener;
    }

    /**
     * Removes everything from index to the end. For a size of 5 and an index of 2, it removes
     * position 2 three times. An index at or past the size changes nothing, and a negative index
     * makes remove throw.
     */
    public void clearItemsAtIndexOrAfter(int index){
        while (currentlyAddedItemInListInstances.size() > index){
            currentlyAddedItemInListInstances.remove(index);
            removeViewAt(index);
        }
    }

    public void setItemAtIndex(int index, ItemInList item){

        // Captures this index and item. Removal only ever trims the tail, so the index stays
        // correct for as long as the item is shown.
        View.OnClickListener clickListener = view -> listener.interactableItemThatSupportsClickingClicked(index, item.itemObject);

        // An index equal to the size appends, so a list of 3 items takes index 3 as its fourth
        // item.
        if(currentlyAddedItemInListInstances.size() == index) {
            currentlyAddedItemInListInstances.add(item);
            addView(item.getViewForItem(getContext(), this, clickListener));
        } else if(index < currentlyAddedItemInListInstances.size() && index >= 0){
            currentlyAddedItemInListInstances.set(index, item);
            // The old view is removed and the new one inserted at the same position so that
            // children and list stay aligned.
            removeViewAt(index);
            addView(item.getViewForItem(getContext(), this, clickListener), index);
        } else {
            // A negative index, or one past the size, throws before anything has changed.
            throw new IndexOutOfBoundsException("Desired item index " + index + " out of bounds - must be between 0 and " + currentlyAddedItemInListInstances.size() + " inclusive.");
        }

        // Each optional capability the item implements gets a wrapper that adds index and
        // itemObject. An item may implement several of them, so every check runs, and the wrappers
        // are attached after the view is built.
        if(item instanceof InteractableItemThatSupportsNumericInput){
            InteractableItemThatSupportsNumericInput numericInput = (InteractableItemThatSupportsNumericInput) item;
            numericInput.setNumericInputValueChangedListener(number -> listener.interactableItemThatSupportsNumericInputValueChanged(index, item.itemObject, number));
        }

        if(item instanceof InteractableItemThatSupportsMultiSelect){
            InteractableItemThatSupportsMultiSelect multiSelect = (InteractableItemThatSupportsMultiSelect) item;
            multiSelect.setMultiSelectSelectionChangedListener(selectionIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(index, item.itemObject, selectionIndex));
        }

        if(item instanceof InteractableItemThatSupportsHeaderLabelAndInfoButton){
            InteractableItemThatSupportsHeaderLabelAndInfoButton headerLabelAndInfoButton = (InteractableItemThatSupportsHeaderLabelAndInfoButton) item;
            headerLabelAndInfoButton.setHeaderInfoButtonClickedListener(() -> listener.interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(index, item.itemObject));
        }

        if(item instanceof InteractableItemThatSupportsTrueOrFalseInput){
            InteractableItemThatSupportsTrueOrFalseInput trueOrFalseInput = (InteractableItemThatSupportsTrueOrFalseInput) item;
            trueOrFalseInput.setInteractableItemThatSupportsTrueOrFalseInputListener(new InteractableItemThatSupportsTrueOrFalseInput.InteractableItemThatSupportsTrueOrFalseInputListener() {
                @Override public void interactableItemThatSupportsTrueOrFalseInputSelectionChanged(boolean selected) {
                    // Inside the anonymous class, the outer layout's listener is reached through
                    // the qualified this.
                    InteractableItemInListHolderLayout.this.listener.interactableItemThatSupportsTrueOrFalseInputValueChanged(index, item.itemObject, selected);
                }
            });
        }

        if(item instanceof InteractableItemThatSupportsSecondaryClicking){
            InteractableItemThatSupportsSecondaryClicking secondaryClicking = (InteractableItemThatSupportsSecondaryClicking) item;
            secondaryClicking.setInteractableItemThatSupportsSecondaryClickingClickedListener(() -> listener.interactableItemThatSupportsSecondaryClickingClicked(index, item.itemObject));
        }

        if(item instanceof InteractableItemThatSupportsMultipleButtonClicking){
            InteractableItemThatSupportsMultipleButtonClicking multipleButtonClicking = (InteractableItemThatSupportsMultipleButtonClicking) item;
            multipleButtonClicking.setInteractableItemThatSupportsMultipleButtonClickingListener(buttonPressedIndex -> listener.interactableItemThatSupportsMultipleButtonClickingClicked(index, item.itemObject, buttonPressedIndex));
        }
    }

    public ItemInList getItemAtIndex(int index){
        return currentlyAddedItemInListInstances.get(index);
    }

    /**
     * Compares by identity (==), not equals, and returns the first match, or null if none matches.
     */
    public ItemInList getItemWithItemObject(Object itemObject){
        for(ItemInList itemInList : currentlyAddedItemInListInstances){
            if(itemInList.itemObject == itemObject){
                return itemInList;
            }
        }

        return null;
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    public interface InteractableItemInListHolderListener {
        default public void interactableItemThatSupportsClickingClicked(int index, Object item){ }
        default public void interactableItemThatSupportsNumericInputValueChanged(int index, Object item, @Nullable BigDecimal newValue){ }
        default public void interactableItemThatSupportsMultiSelectSelectionChanged(int index, Object item, int selectedIndex){ }
        default public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int index, Object item){ }
        default public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int index, Object item, boolean newSelectionState){ }
        default public void interactableItemThatSupportsSecondaryClickingClicked(int index, Object item){ }
        default public void interactableItemThatSupportsMultipleButtonClickingClicked(int index, Object item, int buttonPressedIndex){ }
    }
}
