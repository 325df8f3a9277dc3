package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Interface for an interactable item with a header label above it and an optional info button.
 */
public interface InteractableItemThatSupportsHeaderLabelAndInfoButton {
    /**
     * Sets the header label and whether the info button shows.
     */
    void setLabelAndInfoButton(StringDescriptor label, boolean isInfoButtonVisible);

    void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener);

    interface HeaderInfoButtonClickedListener {
        void infoButtonClicked();
    }
}
