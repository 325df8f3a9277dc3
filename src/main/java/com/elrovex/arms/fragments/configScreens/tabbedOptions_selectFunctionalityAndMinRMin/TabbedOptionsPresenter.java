package com.elrovex.arms.fragments.configScreens.tabbedOptions_selectFunctionalityAndMinRMin;

import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.config.ConfigTabbedOption;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.configScreens.ConfigScreenContract;
import com.elrovex.arms.fragments.configScreens.ConfigScreenNavigator;
import com.elrovex.arms.fragments.configScreens.ConfigScreenParentPresenter;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.SegmentedControlInteractableItem;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * Item 0 is the tab segmented control. Items 1 and up hold the content of the selected tab and are
 * replaced whenever the tab changes.
 */
public class TabbedOptionsPresenter extends ConfigScreenParentPresenter
{
	/**
	 * Tag passed to the segmented control so it can be told apart in callbacks.
	 */
	private static final Object ITEM_OBJECT_TOP_SEGMENTED_CONTROL = "top seg control";


	public TabbedOptionsPresenter(ConfigScreenContract.View i_view, ConfigScreenDefinition i_configScreenDefinition, SelectedConfigOptions i_selectedConfigOptions)
	{
		super(i_view, i_configScreenDefinition, i_selectedConfigOptions);
	}


	@Override
	public void start()
	{
		super.start();

		// Check this screen has at least one tab.
		if (configScreenDefinition.tabbedOptionArrayList.size() > 0)
		{
			// Work out which tab is selected.
			int segmentedControlSelectedIndex = selectedConfigOptions.getSelectedIndexOfNC4Option(configScreenDefinition);

			// The users selected value has not been saved.
			if (segmentedControlSelectedIndex < 0)
			{
				// Use the default.
				segmentedControlSelectedIndex = configScreenDefinition.defaultTabIndex;

				// Save this value.
				selectedConfigOptions.saveSelectedIndexOfNC4Option(configScreenDefinition, segmentedControlSelectedIndex);
			}

			// Set up the top segmented control (with the tab labels).
			ArrayList<StringDescriptor> segmentedControlLabelStringKeys = new ArrayList<>();
			// Labels are added in tabbedOptionArrayList order, so a segment index is also a tab
			// index for setViewToTab and the saved NC4 option.
			for (int i = 0; i < configScreenDefinition.tabbedOptionArrayList.size(); i++)
			{
				String stringKey = configScreenDefinition.tabbedOptionArrayList.get(i).tabName;
				segmentedControlLabelStringKeys.add(new KeyStringDescriptor(stringKey, stringKey));
			}
			// By this point the index is the saved one or defaultTabIndex, and it has been saved.
			// This lets bottomNavBarRightButtonClicked read back a non-negative index.
			view.setItemAtIndex(0, new SegmentedControlInteractableItem(
					ITEM_OBJECT_TOP_SEGMENTED_CONTROL,
					segmentedControlLabelStringKeys,
					segmentedControlSelectedIndex));

			// Set up the view of the selected tab.
			setViewToTab(segmentedControlSelectedIndex);
		}

		// Set up the bottom bar right-hand button.
		view.setBottomNavBarRightButton(new KeyStringDescriptor(configScreenDefinition.nextButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap())), true);

		// Set up the bottom bar left-hand button.
		view.setBottomNavBarLeftButton(new KeyStringDescriptor(configScreenDefinition.previousButtonTextStringKey), true);
	}


	/** The segmented control that controls the selected tab.
	 * @param itemIndex - index of the interactable item that called this method.
	 * @param objectContainingInteractableItem - object containing the interactable item that called this method.
	 * @param selectedIndex - index of the selected item. */
	@Override
	public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object objectContainingInteractableItem, int selectedIndex)
	{
		// Save the selected NC4 option.
		selectedConfigOptions.saveSelectedIndexOfNC4Option(configScreenDefinition, selectedIndex);

		// Set up the view of the selected tab.
		setViewToTab(selectedIndex);
	}


	/** Opens the information screen about wet conditions performance.
	 * @param itemIndex - index of the interactable item that called this method.
	 * @param objectContainingInteractableItem - object containing the interactable item that called this method. */
	@Override
	public void interactableItemThatSupportsClickingClicked(int itemIndex, Object objectContainingInteractableItem)
	{
		// We only have one interactable item supporting clicking in this screen.
		view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get("wet_conditions_performance"));
	}


	/**
	 * The logged value is the tab at the saved index, which start() always saves when the screen
	 * has tabs. Logging is skipped when the event name is empty or there are no tabs, but
	 * navigation still happens.
	 */
	@Override
	public void bottomNavBarRightButtonClicked()
	{
		// Analytics logging.
		if (!configScreenDefinition.analyticsNextPressedEvent.isEmpty() && !configScreenDefinition.tabbedOptionArrayList.isEmpty())
			StaticAnalyticsManager.logEvent(
					configScreenDefinition.analyticsNextPressedEvent,
					configScreenDefinition.tabbedOptionKey,
					configScreenDefinition.tabbedOptionArrayList.get(selectedConfigOptions.getSelectedIndexOfNC4Option(configScreenDefinition)).value);

		// Tell the navigator class to work out where the next screen is, and navigate to it.
		ConfigScreenNavigator.navigateToNextScreen(view, configScreenDefinition, selectedConfigOptions);
	}


	/** Sets up the View of a tab.
	 * @param tabIndex - the tab index to set up. */
	private void setViewToTab(int tabIndex)
	{
		// functionalityValues takes precedence over itemsInList. If both are null, nothing is set
		// or cleared, so items from the previous tab stay on screen.
		ConfigTabbedOption tab = configScreenDefinition.tabbedOptionArrayList.get(tabIndex);

		if (tab.functionalityValues != null)
		{
			// Show the tab's information.
			view.setItemAtIndex(1, new FunctionalityOptionItemInList(tab));

			// Remove all items at indices 2 or higher, as there is no other information to show.
			view.clearItemsAtIndexOrAfter(2);
		}
		else if (tab.itemsInList != null)
		{
			// Declared outside the loop so that it ends up equal to the item count. For example, 3
			// items fill indices 1..3 and clearing starts at 4; an empty list clears from 1.
			int index;

			// Add each option to the view.
			// We start our index at 1, as index 0 is the tab segmented control.
			for (index = 0; index < tab.itemsInList.size(); index++)
			{
				view.setItemAtIndex(index + 1, tab.itemsInList.get(index).getItemInList());
			}

			// Remove all items at indices later than those that have been given data.
			view.clearItemsAtIndexOrAfter(index + 1);
		}
	}
}
