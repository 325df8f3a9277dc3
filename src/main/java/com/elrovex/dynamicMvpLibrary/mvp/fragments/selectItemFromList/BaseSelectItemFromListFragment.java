/*
 * Android fragment implementing the select-item view on a data-bound layout with a list, a tab
 * strip, expandable sections and a footer. onCreateView creates the binding, which every view
 * method then uses. Item clicks, tab selections and section bar clicks are turned into presenter
 * calls. The section holders built by setExpandableSections are kept in a field so
 * setExpandedSection and setNoExpandedSections can later toggle them.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.FragmentSelectItemFromListBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public abstract class BaseSelectItemFromListFragment<P extends BaseSelectItemFromListContract.Presenter> extends BaseMvpFragment<P> implements BaseSelectItemFromListContract.View<P>
{
    /**
     * Assigned in onCreateView; the view methods dereference it, so calling them before the view
     * exists throws NullPointerException.
     */
    private FragmentSelectItemFromListBinding binding;
    private ArrayList<ItemInList> listItems;
    /**
     * Null until setExpandableSections runs, then rebuilt on each call in the same order as the
     * section views.
     */
    private ArrayList<ExpandableItemInListHolder> expandableSectionHolders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps this fragment instance and its fields across configuration changes, while
        // onCreateView still runs again and creates a new binding.
        setRetainInstance(true);

        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_item_from_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void setListItems(ArrayList<ItemInList> items)
    {
        listItems = items;

        // Previous item views are removed so repeated calls replace the list rather than append;
        // an empty list hides the list view entirely.
        binding.list.removeAllViews();
        binding.list.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);

        int i = 0;
        for (final ItemInList item : listItems)
        {
            // A per-iteration copy for the anonymous listener, since i keeps changing; for example
            // the third item reports index 2.
            final int itemIndex = i;

            binding.list.addView(item.getViewForItem(getActivity(), binding.list, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    presenter.listItemClicked(item, itemIndex);
                }
            }));

            i++;

            if (item instanceof VideoItemInList)
            {
                //If an item is a video, disable fading on the scroll view
                binding.verticalScrollView.setVerticalFadingEdgeEnabled(false);
            }
        }

        //If we have at least one item and the first does not want top padding, then remove the top padding
        if (listItems.size() > 0 && !(listItems.get(0).shouldHaveTopPadding()))
        {
            binding.list.setPadding(binding.list.getPaddingLeft(), 0, binding.list.getPaddingRight(), binding.list.getPaddingBottom());
        }
    }

    @Override
    public void clearListItems()
    {
        binding.list.removeAllViews();
    }

    @Override
    public void showTabs(ArrayList<StringDescriptor> tabNames, int currentIndex)
    {
        binding.tabLayout.setVisibility(View.VISIBLE);

        binding.tabLayout.removeAllTabs();

        // Scrollable mode lets many tabs overflow sideways instead of being squeezed, and the
        // wrap-content params with left gravity keep the strip at its natural width, aligned left.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT;
        binding.tabLayout.setLayoutParams(params);

        // Listeners are removed before the tabs are added and currentIndex is selected, so neither
        // the automatic selection of the first added tab nor this programmatic selection calls
        // presenter.tabSelected. The listener is added back afterwards. currentIndex must be a
        // valid tab index.
        binding.tabLayout.clearOnTabSelectedListeners();

        for (StringDescriptor name : tabNames)
        {
            // Each StringDescriptor is evaluated against the activity to get the tab's text.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name.evaluate(getActivity())));
        }

        binding.tabLayout.getTabAt(currentIndex).select();

        // A new listener is made on every call; because listeners were cleared above, only one is
        // registered at a time.
        binding.tabLayout.addOnTabSelectedListener(new onTabSelectedListener());
    }

    @Override
    public void hideTabs()
    {
        binding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setExpandedSection(int index)
    {
        // Requires setExpandableSections to have run first, or expandableSectionHolders is null.
        // An index outside the range collapses every section.
        for (int i = 0; i < expandableSectionHolders.size(); i++)
        {
            // For example with three sections and index 1, sections 0 and 2 collapse and section 1
            // expands.
            expandableSectionHolders.get(i).setIsExpanded(i == index);
        }
    }

    @Override
    public void setNoExpandedSections()
    {
        // Same precondition as setExpandedSection: expandableSectionHolders must already be built.
        for (int i = 0; i < expandableSectionHolders.size(); i++)
        {
            expandableSectionHolders.get(i).setIsExpanded(false);
        }
    }

    @Override
    public void setExpandableSections(ArrayList<StringDescriptor> descriptors, ArrayList<ArrayList<ItemInList>> expandableItems)
    {
        // Rebuilds from scratch, dropping the previous section views and holders.
        binding.expandSections.removeAllViews();
        expandableSectionHolders = new ArrayList<>();

        for (int i = 0; i < descriptors.size(); i++)
        {
            final int section = i;

            final ExpandableItemInListHolder item = new ExpandableItemInListHolder(getActivity());
            // expandableItems needs an entry for every descriptor index, otherwise get(i) throws
            // IndexOutOfBoundsException.
            item.setupView(descriptors.get(i).evaluate(getActivity()), expandableItems.get(i));

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read at click time; this listener only informs the presenter
                    // and changes no expansion itself, so a section stays as it is until
                    // setExpandedSection or setNoExpandedSections is called.
                    if (item.getIsExpanded())
                    {
                        presenter.collapseButtonClickedOnExpandedSection();
                    }
                    else
                    {
                        presenter.expandingSectionSelected(section);
                    }
                }
            });

            // Views and holders are added in the same order, so position i in both matches the
            // section index sent to the presenter.
            binding.expandSections.addView(item);

            expandableSectionHolders.add(item);
        }
    }

    @Override
    public void setFooterItemsToDisplay(final ArrayList<ItemInList> footerItemsToDisplay)
    {
        binding.footerListLinearLayout.setVisibility(footerItemsToDisplay.size() > 0 ? View.VISIBLE : View.GONE);

        binding.footerListLinearLayout.removeAllViews();

        for (ItemInList item : footerItemsToDisplay)
        {
            // A null listener means footer items get no click handling from this fragment.
            binding.footerListLinearLayout.addView(item.getViewForItem(getActivity(), binding.footerListLinearLayout, null));
        }
    }

    /**
     * Forwards only new selections; reselecting the current tab and unselection do nothing.
     */
    private class onTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            // Reads the position from the tab layout rather than from the tab argument; after a
            // selection both refer to the newly selected tab.
            presenter.tabSelected(binding.tabLayout.getSelectedTabPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab)
        {

        }
    }
}
