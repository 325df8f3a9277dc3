/*
 * Interfaces for a fragment screen whose view holds interactive items in an
 * InteractableItemInListHolderLayout and whose presenter listens to that layout. Only the holder
 * layout must be supplied by an implementing view. Its default methods send every item operation
 * to that layout: items are found by index or by their item object, then cast to a capability
 * interface such as error text, multi-select, numeric input, true/false input, disabling or header
 * label to set or read one value. Setting an item first registers the view's presenter as the
 * layout's listener.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsBeingDisabled;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.math.BigDecimal;

public interface InteractableItemsBaseContract
{
    /**
     * Adds no methods of its own; it joins the holder layout's listener callbacks with the base
     * fragment presenter, so getPresenter() can be passed straight to the layout's setListener.
     */
    interface Presenter extends InteractableItemInListHolderLayout.InteractableItemInListHolderListener, BaseMvpFragmentContract.Presenter
    {

    }

    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P>
    {
        /**
         * No cast is needed because P is bounded by this contract's Presenter.
         */
        default Presenter providePresenterToInteractableItemsBaseContractView()
        {
            return getPresenter();
        }

        /**
         * Every default method below works through the layout returned here, so it should return
         * the same layout on each call.
         */
        InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView();

        default void clearItemsAtIndexOrAfter(int index)
        {
            provideHolderLayoutToInteractableItemsBaseContractView().clearItemsAtIndexOrAfter(index);
        }

        default void setItemAtIndex(int index, ItemInList item)
        {
            // The listener is set again before each item is placed, so the presenter is registered
            // by the time any item exists; repeated calls set the same presenter again.
            privateRegisterPresenterAsListener();
            provideHolderLayoutToInteractableItemsBaseContractView().setItemAtIndex(index, item);
        }

        default ItemInList getItemAtIndex(int index)
        {
            return provideHolderLayoutToInteractableItemsBaseContractView().getItemAtIndex(index);
        }

        default <I> I getItemAtIndex(int index, Class<I> itemClass)
        {
            return (I) getItemAtIndex(index);
        }

        default ItemInList getItemWithItemObject(Object itemObject)
        {
            return provideHolderLayoutToInteractableItemsBaseContractView()
                    .getItemWithItemObject(itemObject);
        }

        default <I> I getItemWithItemObject(Object itemObject, Class<I> itemClass)
        {
            return (I) getItemWithItemObject(itemObject);
        }

        /**
         * Each accessor below looks the item up by its item object, casts it to one capability
         * interface and makes one call; an item without that interface throws ClassCastException,
         * and a null lookup result throws NullPointerException.
         */
        default void setErrorTextOfItem(Object itemObject, StringDescriptor errorText)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsErrorText.class).setErrorText(errorText);
        }

        default void setSelectedIndexOfMultiSelectItem(Object itemObject, int index)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsMultiSelect.class).setMultiSelectSelectedIndex(index);
        }

        default int getSelectedIndexOfMultiSelectItem(Object itemObject)
        {
            return getItemWithItemObject(itemObject, InteractableItemThatSupportsMultiSelect.class).getMultiSelectSelectedIndex();
        }

        default void setValueOfNumericInputItem(Object itemObject, BigDecimal value)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsNumericInput.class).setEnteredValue(value);
        }

        default BigDecimal getValueOfNumericInputItem(Object itemObject)
        {
            return getItemWithItemObject(itemObject, InteractableItemThatSupportsNumericInput.class).getEnteredValue();
        }

        default void setValueOfTrueOrFalseInputItem(Object itemObject, boolean value)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsTrueOrFalseInput.class).setIsTrueOrFalse(value);
        }

        default boolean getValueOfTrueOrFalseInputItem(Object itemObject)
        {
            return getItemWithItemObject(itemObject, InteractableItemThatSupportsTrueOrFalseInput.class).getIsTrueOrFalse();
        }

        default void setIsItemEnabledOfDisableableItem(Object itemObject, boolean isEnabled)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsBeingDisabled.class).setIsEnabled(isEnabled);
        }

        /**
         * Still works through the same lookup and cast as the other accessors.
         */
        @Deprecated
        default void setHeaderLabelAndInfoButtonVisibilityOfItem(Object itemObject, StringDescriptor headerLabelText, boolean infoButtonVisible)
        {
            getItemWithItemObject(itemObject, InteractableItemThatSupportsHeaderLabelAndInfoButton.class).setLabelAndInfoButton(headerLabelText, infoButtonVisible);
        }

        /**
         * Called from setItemAtIndex; being an interface default it is public, so a view can also
         * register the presenter without setting an item.
         */
        default void privateRegisterPresenterAsListener()
        {
            provideHolderLayoutToInteractableItemsBaseContractView().setListener(getPresenter());
        }
    }
}
