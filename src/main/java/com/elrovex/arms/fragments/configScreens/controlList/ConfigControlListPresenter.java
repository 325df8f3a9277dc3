/*
 * Presents a screen of configuration controls defined by a ConfigScreenDefinition and writes
 * choices into the shared SelectedConfigOptions. Each visible control is shown as a dropdown or a
 * toggle row. setupDropdowns rebuilds every row from the stored choices on start and after each
 * change. It does this because a control's visibility is evaluated against the choices map, so it
 * can change when another control changes. The view reports row events with the row's
 * ConfigControlDef as tag, which the handlers cast back; pressing next logs analytics when the
 * screen names an event and hands the choices to ConfigScreenNavigator.
 */
package com.elrovex.arms.fragments.configScreens.controlList;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigControlDef;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.configScreens.ConfigScreenContract;
import com.elrovex.arms.fragments.configScreens.ConfigScreenNavigator;
import com.elrovex.arms.fragments.configScreens.ConfigScreenParentPresenter;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ToggleButtonInteractableItem;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class ConfigControlListPresenter extends ConfigScreenParentPresenter {

    public ConfigControlListPresenter(ConfigScreenContract.View view, ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions) {
        super(view, configScreenDefinition, selectedConfigOptions);
    }

    @Override
    public void start() {
        super.start();
        setupDropdowns();
    }

    /**
     * Walks the controls in definition order, so each visibility rule sees the defaults saved and
     * the hidden choices removed for earlier controls in the same pass; itemIndex advances only
     * for controls that get a row.
     */
    private void setupDropdowns() {
        int itemIndex = 0;
        for (ConfigControlDef controlDef : configScreenDefinition.controlArrayList) {

            ArrayList<StringDescriptor> spinnerOptions = new ArrayList<>();
            // A control with no default gets a leading "select" entry, which shifts every real
            // value one position down in the row.
            if (controlDef.defaultSelectedIndex == -1) {
                spinnerOptions.add(new IdStringDescriptor(R.string.select));
            }

            for (String controlValueKey : controlDef.values) {
                spinnerOptions.add(new KeyStringDescriptor(controlValueKey, controlValueKey));
            }

            int currentSelectedIndex = selectedConfigOptions.getSelectedIndexOfControl(controlDef);
            // A control with a default but no valid stored choice has that default saved into the
            // map, so it counts as chosen for the next button and for later visibility rules.
            if (currentSelectedIndex < 0 && controlDef.defaultSelectedIndex != -1) {
                currentSelectedIndex = controlDef.defaultSelectedIndex;
                selectedConfigOptions.saveSelectedIndexOfControl(controlDef, currentSelectedIndex);
            }

            // A hidden control loses its stored choice, including a default saved just above, so
            // later controls' rules never read its value.
            if (!controlDef.visible.evaluate(selectedConfigOptions.getDropdownIdToValueMap())) {
                selectedConfigOptions.forgetSelectedIndexOfDropdownWithId(controlDef.id);
                continue;
            }

            // Converts the value index to a row position. With no default, nothing chosen gives -1
            // + 1 = 0, the placeholder, and index 2 gives 3; with a default, the index is used as
            // it is.
            int selectedPosition = currentSelectedIndex + (controlDef.defaultSelectedIndex == -1 ? 1 : 0);
            // A toggle control shows its values as a row of buttons, any other control as a
            // dropdown. The row carries its control, because hidden controls leave no row.
            view.setItemAtIndex(itemIndex, controlDef.controlType == ConfigControlDef.ControlType.TOGGLE
                    ? new ToggleButtonInteractableItem(controlDef, spinnerOptions, selectedPosition)
                    : new DropdownInteractableItem(controlDef, spinnerOptions, selectedPosition));
            // The info button is shown only when the control's info-screen rule evaluates to a
            // non-empty key.
            view.setHeaderLabelAndInfoButtonVisibilityOfItem(controlDef,
                    new KeyStringDescriptor(controlDef.labelKey),
                    !controlDef.infoScreen.evaluate(selectedConfigOptions.getDropdownIdToValueMap()).isEmpty() );
            itemIndex++;
        }

        // Removes rows left from an earlier pass when fewer controls are visible now.
        view.clearItemsAtIndexOrAfter(itemIndex);

        // The next label key is evaluated against the selected arm's map, while the previous label
        // is a fixed key.
        view.setBottomNavBarRightButton(new KeyStringDescriptor(configScreenDefinition.nextButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap())), getIsNextButtonEnabled());
        view.setBottomNavBarLeftButton(new KeyStringDescriptor(configScreenDefinition.previousButtonTextStringKey), getIsPreviousButtonEnabled());
    }

    @Override
    public void bottomNavBarRightButtonClicked() {
        // The analytics data alternates id and chosen value for every control, hidden ones
        // included, e.g. ["controllerType", "siemens", "minRMin", null]; a control with no stored
        // choice contributes null.
        if (!configScreenDefinition.analyticsNextPressedEvent.isEmpty()) {
            ArrayList<String> analyticsData = new ArrayList<>();
            for (ConfigControlDef controlDef : configScreenDefinition.controlArrayList) {
                analyticsData.add(controlDef.id);
                analyticsData.add(selectedConfigOptions.getSelectedValueOfControl(controlDef));
            }
            StaticAnalyticsManager.logEvent(configScreenDefinition.analyticsNextPressedEvent, analyticsData.toArray(new String[analyticsData.size()]));
        }
        ConfigScreenNavigator.navigateToNextScreen(view, configScreenDefinition, selectedConfigOptions);
    }

    @Override
    public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object tag, int selectedPosition) {
        ConfigControlDef controlDef = (ConfigControlDef) tag;
        // Undoes the placeholder shift: with no default, row position 0 becomes -1 and clears the
        // choice, and position 3 becomes index 2.
        selectedConfigOptions.saveSelectedIndexOfControl(controlDef, selectedPosition - ((controlDef.defaultSelectedIndex == -1) ? 1 : 0));

        // Rebuilds every row because the new choice can show or hide other controls and change the
        // button states.
        setupDropdowns();
    }

    @Override
    public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int itemIndex, Object tag) {
        ConfigControlDef controlDef = (ConfigControlDef) tag;
        // Opens the info screen whose key the control's rule gives for the current choices, looked
        // up in StaticJsonDataManager.infoScreensMap.
        view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(controlDef.infoScreen.evaluate(selectedConfigOptions.getDropdownIdToValueMap())));
    }

    /**
     * True only when every visible control has a stored value found in its values list; after the
     * first failure the remaining controls are skipped and false is returned.
     */
    private boolean getIsNextButtonEnabled() {
        boolean enabled = true;
        for (ConfigControlDef controlDef : configScreenDefinition.controlArrayList) {
            if (!controlDef.visible.evaluate(selectedConfigOptions.getDropdownIdToValueMap())) {
                continue;
            }
            if (!enabled || selectedConfigOptions.getSelectedIndexOfControl(controlDef) > -1) {
                continue;
            }
            enabled = false;
        }
        return enabled;
    }

    /**
     * Applies the same rule as the next button, so both buttons are enabled or disabled together.
     */
    private boolean getIsPreviousButtonEnabled() {
        boolean enabled = true;
        for (ConfigControlDef controlDef : configScreenDefinition.controlArrayList) {
            if (!controlDef.visible.evaluate(selectedConfigOptions.getDropdownIdToValueMap())) {
                continue;
            }
            if (!enabled || selectedConfigOptions.getSelectedIndexOfControl(controlDef) > -1) {
                continue;
            }
            enabled = false;
        }
        return enabled;
    }
}
