package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item that can be enabled and disabled.
 */
public interface InteractableItemThatSupportsBeingDisabled {
    void setIsEnabled(boolean isEnabled);
}
