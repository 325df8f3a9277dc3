package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

/**
 * Interface for an interactable item that holds a true or false value.
 */
public interface InteractableItemThatSupportsTrueOrFalseInput {
    void setIsTrueOrFalse(boolean isTrue);

    boolean getIsTrueOrFalse();

    void setInteractableItemThatSupportsTrueOrFalseInputListener(InteractableItemThatSupportsTrueOrFalseInputListener listener);

    interface InteractableItemThatSupportsTrueOrFalseInputListener {
        void interactableItemThatSupportsTrueOrFalseInputSelectionChanged(boolean selected);
    }
}
