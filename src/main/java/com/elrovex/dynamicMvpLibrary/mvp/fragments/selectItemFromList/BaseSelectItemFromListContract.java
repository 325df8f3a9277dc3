/*
 * Contract for a screen that lets the user pick from a list, optionally split into tabs and
 * expandable sections with footer items below. The presenter must handle item clicks; tab and
 * section callbacks have empty defaults, so a presenter overrides only those it uses.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public interface BaseSelectItemFromListContract
{
    interface Presenter extends BaseMvpFragmentContract.Presenter
    {
        /**
         * In BaseSelectItemFromListFragment, itemIndex is the clicked item's position in the list
         * last passed to setListItems.
         */
        void listItemClicked(ItemInList itemClicked, int itemIndex);

        default void collapseButtonClickedOnExpandedSection()
        {

        }

        default void expandingSectionSelected(int section)
        {

        }

        default void tabSelected(int index)
        {

        }
    }

    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P>
    {
        void setListItems(ArrayList<ItemInList> listItems);

        void clearListItems();

        void showTabs(ArrayList<StringDescriptor> tabNames, int currentIndex);

        void hideTabs();

        void setExpandedSection(int index);

        void setNoExpandedSections();

        /**
         * Parallel lists: section i is titled descriptors[i] and holds expandableItems[i].
         */
        void setExpandableSections(ArrayList<StringDescriptor> descriptors, ArrayList<ArrayList<ItemInList>> expandableItems);

        void setFooterItemsToDisplay(ArrayList<ItemInList> footerItemsToDisplay);
    }
}
