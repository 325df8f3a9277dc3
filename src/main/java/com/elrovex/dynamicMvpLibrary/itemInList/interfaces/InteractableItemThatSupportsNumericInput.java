package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import android.support.annotation.Nullable;

import java.math.BigDecimal;

/**
 * Interface for an interactable item that supports numeric input as BigDecimal values
 */
public interface InteractableItemThatSupportsNumericInput {
    /**
     * Sets the listener told about values entered through this item.
     */
    public void setNumericInputValueChangedListener(InteractableItemThatSupportsNumericInputListener listener);

    /**
     * Notifies the view of a newly entered value - the view may then display this after conversion
     * as appropriate
     *
     * @param value The value to display (can be null)
     */
    public void setEnteredValue(@Nullable BigDecimal value);

    /**
     * Gets a BigDecimal value that the user has entered into the view on the basis of any
     * additional scaling or processing the view does to the entered value (e.g. converting between
     * different unit systems)
     * Note that this can be null, and some numeric views may allow this by virtue of the fact that
     * they may not always have a value to enter.
     */
    @Nullable
    public BigDecimal getEnteredValue();

    /**
     * Receives each new value; the value passed may be null when the view holds no entry.
     */
    public interface InteractableItemThatSupportsNumericInputListener {
        public void interactableItemThatSupportsNumericInputValueChanged(@Nullable BigDecimal value);
    }
}
