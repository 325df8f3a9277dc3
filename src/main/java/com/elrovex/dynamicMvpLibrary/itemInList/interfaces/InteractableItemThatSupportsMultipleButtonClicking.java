package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item with several buttons, reported by index.
 */
public interface InteractableItemThatSupportsMultipleButtonClicking {
    void setInteractableItemThatSupportsMultipleButtonClickingListener(InteractableItemThatSupportsMultipleButtonClickingListener listener);

    interface InteractableItemThatSupportsMultipleButtonClickingListener {
        void interactableItemThatSupportsMultipleButtonClickingClicked(int buttonPressedIndex);
    }
}
