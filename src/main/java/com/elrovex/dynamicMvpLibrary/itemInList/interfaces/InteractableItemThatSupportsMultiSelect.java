package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item where one of several options is selected.
 */
public interface InteractableItemThatSupportsMultiSelect {
    void setMultiSelectSelectedIndex(int index);

    int getMultiSelectSelectedIndex();

    void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener);

    interface InteractableItemThatSupportsMultiSelectListener {
        void interactableItemThatSupportsMultiSelectSelectionChanged(int selectedIndex);
    }
}
