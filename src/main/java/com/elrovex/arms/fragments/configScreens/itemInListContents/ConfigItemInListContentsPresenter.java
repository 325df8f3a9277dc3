/*
 * Presents a list screen built from a ConfigScreenDefinition's descriptionContents, choosing its
 * rows by the selected arm's map. Row taps open onboarding popups or navigate to other list
 * screens. setupViewWithAllItemInLists fills the view on start, and again when an onboarding popup
 * closes, so rows showing the selected exit or interface type are read afresh. Every screen opened
 * from here, whether by a row or by the next button, gets a new empty SelectedConfigOptions, so no
 * choices are carried into it.
 */
package com.elrovex.arms.fragments.configScreens.itemInListContents;

import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.dataClasses.config.ArmsItemInListDefinition;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.configScreens.ConfigScreenContract;
import com.elrovex.arms.fragments.configScreens.ConfigScreenNavigator;
import com.elrovex.arms.fragments.configScreens.ConfigScreenParentPresenter;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DropdownButtonItemInList;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;

import java.io.Serializable;
import java.util.Map;

public class ConfigItemInListContentsPresenter extends ConfigScreenParentPresenter implements Serializable {

    public ConfigItemInListContentsPresenter(ConfigScreenContract.View view, ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions) {
        super(view, configScreenDefinition, selectedConfigOptions);
    }

    @Override
    public void start() {
        super.start();

        setupViewWithAllItemInLists();
    }

    @Override
    public void onboardingPopupClosed(boolean closedByCompleteButton) {
        super.onboardingPopupClosed(closedByCompleteButton);

        setupViewWithAllItemInLists();
    }

    private void setupViewWithAllItemInLists() {

        // Without a screen definition or its contents, the view is left as it is.
        if (configScreenDefinition == null || configScreenDefinition.descriptionContents == null) {
            return;
        }

        //check and store current selected arm type
        Map referenceMap = ArmsTypes.getSelectedArmMap();
        // Counts the rows actually placed, so skipped or hidden definitions leave no gaps in the
        // view.
        int currentItemInListIndex = 0;

        //based on screen def contents check arm type to decide which contents should be shown.
            for(int i =0; i < configScreenDefinition.descriptionContents.size(); i++) {
                ItemInListDefinition iiLDef = configScreenDefinition.descriptionContents.get(i);
                // Both visibility and the item built by getItemInList depend on the selected arm's
                // map; a visible definition that yields no item is skipped.
                if (iiLDef.visible.evaluate(referenceMap)) {
                    ItemInList iiLItem = iiLDef.getItemInList(referenceMap);
                    if (iiLItem != null) {
                        // Numbered rows take their prefix from i, the position in
                        // descriptionContents, not from the row counter, so the definition at
                        // position 3 reads "3. " even when earlier ones are hidden.
                        if(iiLDef != null && iiLDef.addNumberIdentifier) {
                            view.setItemAtIndex(currentItemInListIndex, new ButtonWithSmallImageItemInList(new ConcatenationStringDescriptor(
                                    new LiteralStringDescriptor(i + ". "), new KeyStringDescriptor(iiLDef.text.evaluate(referenceMap))), null, iiLDef));
                            currentItemInListIndex ++;
                        } else if(iiLDef.elementType == ItemInListDefinition.ElementType.DROPDOWN_BUTTON ) {
                            String armCablePinout = ArmsTypes.getSelectedExitType();
                            String interfaceType = ArmsTypes.getSelectedInterfaceType();
                            if(!iiLDef.text.evaluate(referenceMap).equals("arm_cable_exit") || ArmsTypes.getSelectedArm().equals(ArmsTypes.HPRA.toString())) {
                                if(iiLDef.text.evaluate(referenceMap).equals("arm_cable_exit") && ArmsTypes.getSelectedArm().equals(ArmsTypes.HPRA.toString())){
                                    // Skips the HPRA exit button without using a row index.
                                    continue;
                                } else {
                                    view.setItemAtIndex(currentItemInListIndex, new DropdownButtonItemInList(
                                            new ConcatenationStringDescriptor(new KeyStringDescriptor(iiLDef.text.evaluate(ArmsTypes.getSelectedArmMap())), new LiteralStringDescriptor(" ")),
                                            new KeyStringDescriptor(interfaceType), iiLDef));
                                    currentItemInListIndex ++;
                                }
                            }else {
                                view.setItemAtIndex(currentItemInListIndex, new DropdownButtonItemInList(
                                        new ConcatenationStringDescriptor(new KeyStringDescriptor(iiLDef.text.evaluate(ArmsTypes.getSelectedArmMap())), new LiteralStringDescriptor(" ")),
                                        new KeyStringDescriptor(armCablePinout), iiLDef));
                                currentItemInListIndex ++;
                            }
                        }else {
                            // Any other element is shown as the item its definition built.
                            view.setItemAtIndex(currentItemInListIndex, iiLItem);
                            currentItemInListIndex ++;
                        }
                    }
                }
            }

    }

    @Override
    public void interactableItemThatSupportsClickingClicked(int position, Object tag) {
        // The tag is the row's definition, cast to ArmsItemInListDefinition; a tag of another type
        // throws ClassCastException.
        Map referenceMap = ArmsTypes.getSelectedArmMap(view);
        // On a screen with an onboarding popup, a tap on a dropdown button opens that popup,
        // passing 1 for the exit button or 2 for the interface button. Such a tap then returns
        // without following gotoId, even for a kind that opens nothing; taps on other rows fall
        // through to navigation.
        if(configScreenDefinition.onboardingPopup != null) {
            if (((ArmsItemInListDefinition) tag).dropdownButtonClick != null) {
                JsonOnboardingPopup onboardingPopup = StaticJsonDataManager.onboardingPopupMap.get(configScreenDefinition.onboardingPopup);
                switch (((ArmsItemInListDefinition) tag).dropdownButtonClick) {
                    case ARM_CABLE_EXIT:
                        view.displayOnboardingPopup(onboardingPopup, 1);
                        break;
                    case INTERFACE_TYPE:
                        view.displayOnboardingPopup(onboardingPopup, 2);
                        break;
                }
                return;
            }
        }
        // A row whose gotoId rule yields an empty string does nothing; otherwise the screen with
        // that id is opened with empty choices.
        if(!((ArmsItemInListDefinition)tag).gotoId.evaluate(referenceMap).equals("")) {
            String newConfigScreenId = ((ArmsItemInListDefinition)tag).gotoId.evaluate(referenceMap);
            view.openNewConfigItemInListContentsFragment(StaticJsonDataManager.configScreenDefinitions.get(newConfigScreenId), new SelectedConfigOptions());
        }
    }

    @Override
    public void bottomNavBarRightButtonClicked() {
        // Logs just the event name, without any id and value pairs.
        if (!configScreenDefinition.analyticsNextPressedEvent.isEmpty()) {
            StaticAnalyticsManager.logEvent(configScreenDefinition.analyticsNextPressedEvent);
        }
        // The navigator chooses the next screen and its fragment from the selected arm, and the new
        // screen again starts with empty choices.
        ConfigScreenNavigator.navigateToNextScreen(view, configScreenDefinition, new SelectedConfigOptions());
    }

}
