package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item with a second clickable part besides the item itself.
 */
public interface InteractableItemThatSupportsSecondaryClicking {
    void setInteractableItemThatSupportsSecondaryClickingClickedListener(InteractableItemThatSupportsSecondaryClickingClickedListener listener);

    interface InteractableItemThatSupportsSecondaryClickingClickedListener {
        void interactableItemThatSupportsSecondaryClickingClicked();
    }
}
