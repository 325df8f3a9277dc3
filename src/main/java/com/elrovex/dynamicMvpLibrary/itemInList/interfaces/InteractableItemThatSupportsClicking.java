package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item that reports clicks on itself.
 */
public interface InteractableItemThatSupportsClicking {
    void setInteractableItemThatSupportsClickingClickedListener(InteractableItemThatSupportsClickingClickedListener listener);

    interface InteractableItemThatSupportsClickingClickedListener {
        void interactableItemThatSupportsClickingClicked();
    }
}
