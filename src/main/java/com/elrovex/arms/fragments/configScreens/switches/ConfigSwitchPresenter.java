/*
 * Builds a config screen with one switch row per switch definition. Each row has four pin states
 * and a flag saying whether an info screen exists, all evaluated against the current dropdown
 * selections. Clicking a row evaluates that switch's info-screen key again with the same
 * selections and opens the matching info screen through the view.
 */
package com.elrovex.arms.fragments.configScreens.switches;

import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.config.ConfigSwitchDefinition;
import com.elrovex.arms.enums.config.PinState;
import com.elrovex.arms.fragments.configScreens.ConfigScreenContract;
import com.elrovex.arms.fragments.configScreens.ConfigScreenParentPresenter;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.arms.fragments.selectItemFromList.itemInList.ConfigSwitchInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;

import java.util.Map;

public class ConfigSwitchPresenter extends ConfigScreenParentPresenter
{
	public ConfigSwitchPresenter(ConfigScreenContract.View i_view, ConfigScreenDefinition i_configScreenDefinition, SelectedConfigOptions i_selectedConfigOptions)
	{
		super(i_view, i_configScreenDefinition, i_selectedConfigOptions);
	}


	@Override
	public void start()
	{
		super.start();

		// Items are only set when there is at least one switch definition; with none, or with no
		// definition, start() adds nothing beyond the parent's setup.
		if ((configScreenDefinition != null) && (configScreenDefinition.switchesArrayList.size() > 0))
		{
			// Rows are numbered from 0 in list order, so each item index equals its definition's
			// position in switchesArrayList; the click handler depends on this.
			int index = 0;
			for (ConfigSwitchDefinition switchDefinition : configScreenDefinition.switchesArrayList)
			{
				Map<String, String> map = selectedConfigOptions.getDropdownIdToValueMap();

				// The key is only used to decide whether the row shows an info affordance; null or
				// empty means no info screen.
				String infoScreenKey = switchDefinition.infoScreen.evaluate(map);
				// All four pin expressions are evaluated against the same selection map and turned
				// into PinState values.
				view.setItemAtIndex(index++, new ConfigSwitchInRoundedRectItemInList(
						new KeyStringDescriptor(switchDefinition.labelKey),
						PinState.pinStateFromString(switchDefinition.pin1.evaluate(map)),
						PinState.pinStateFromString(switchDefinition.pin2.evaluate(map)),
						PinState.pinStateFromString(switchDefinition.pin3.evaluate(map)),
						PinState.pinStateFromString(switchDefinition.pin4.evaluate(map)),
						((infoScreenKey != null) && (infoScreenKey.length() > 0))
				));
			}
		}
	}


	@Override
	public void interactableItemThatSupportsClickingClicked(int itemIndex, Object objectContainingInteractableItem)
	{
		// The key is evaluated again rather than kept from start(), so it reflects the selections
		// at click time.
		String infoScreenKey = configScreenDefinition.switchesArrayList.get(itemIndex).infoScreen.evaluate(selectedConfigOptions.getDropdownIdToValueMap());
		view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(infoScreenKey));
	}
}
