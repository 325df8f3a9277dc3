package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * An interface for an {@link InteractableItemInList} that supports error text
 */
public interface InteractableItemThatSupportsErrorText {
    /**
     * Supplies the error message the item should display.
     */
    void setErrorText(StringDescriptor errorText);
}
