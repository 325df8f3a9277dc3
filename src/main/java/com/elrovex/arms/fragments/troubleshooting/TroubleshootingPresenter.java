/*
 * Drives one troubleshooting screen from its TroubleshootingScreenDefinition. On start it sets the
 * toolbar, fills the list with description items followed by an optional dropdown, records section
 * state and sets the bottom nav bar buttons. User actions then lead to navigation, either on the
 * view or through TroubleshootingNavigator: tick or cross buttons, dropdown choices, list button
 * clicks, and the nav bar and up buttons. State is kept across screens in the static
 * isDiagnosticSection flag and in ArmsTypes values such as the came-from key and the solution list
 * position. The back navigation here reads that state later. The view is not serialized, so after
 * restoring, setView must run before any other call.
 */
package com.elrovex.arms.fragments.troubleshooting;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;
import com.elrovex.arms.dataClasses.troubleshooting.TroubleshootingScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.arms.fragments.standardNavClasses.TopRightInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.HorizontalButtonsInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarCloseButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the troubleshooting screens.
 */

public class TroubleshootingPresenter implements TroubleshootingContract.Presenter, Serializable {
    /**
     * Marked transient so it is dropped on serialization; it is restored only through setView.
     */
    private transient TroubleshootingContract.View view;
    /**
     * Holds the dropdown option the user picked, or null while the "select" hint is shown. It
     * enables the nav bar buttons and lets addDropdownToView restore the selection.
     */
    private TroubleshootingScreenDefinition.DropdownDefinition selectedDropdownDefinition = null;
    private TroubleshootingScreenDefinition troubleshootingScreenDefinition;
    /**
     * Tag handed to the dropdown item. In the selection handler, any item object that is not a
     * horizontal-buttons definition is handled as this dropdown.
     */
    private static final Object ITEM_OBJECT_BOTTOM_DROPDOWN = "dropdown";

    /**
     * Holds only the arm type read from shared prefs, under armsTypeJsonKey. It is used to
     * evaluate each description item's visible condition.
     */
    private Map<String, String> selectedArmTypeMap = new HashMap<>();

    /**
     * Static, so one value is shared by every presenter and carries over from screen to screen. It
     * is set on the diagnostic checks screen and cleared when a screen with id "home" starts.
     */
    private static boolean isDiagnosticSection = false;
    private boolean shouldShowPreviousButton = false;

    /**
     * Registers itself with the view so the view's callbacks reach this presenter.
     */
    public TroubleshootingPresenter(TroubleshootingContract.View view, TroubleshootingScreenDefinition troubleshootingScreenDefinition) {
        this.view = view;
        this.troubleshootingScreenDefinition = troubleshootingScreenDefinition;
        this.view.setPresenter(this); // save a copy of the presenter in the view
    }

    @Override
    public void topRightMenuItemButtonClicked(int index) {
        // The index is ignored, so any top right item opens the info screen named by the
        // definition's infoScreen key.
        view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(troubleshootingScreenDefinition.infoScreen));
    }

    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    /**
     * In a solution section outside diagnostics, the up button returns to one before the position
     * saved by start on the solution list screen. For example, a stored "3" leads to
     * goBackToFragmentAtIndex(2).
     */
    @Override
    public void topLeftUpButtonPressed() {
        // rules for where the top left button (back arrow) should navigate depending on what fragment it's used on and what it was previously used on
        if (troubleshootingScreenDefinition.isTroubleshootingSolutionSection && !isDiagnosticSection) {
            // go back to the fragment before the stored solution list position
            view.goBackToFragmentAtIndex(Integer.parseInt(ArmsTypes.getIsTroubleshootingSolutionList()) - 1);
        } else if (troubleshootingScreenDefinition.isTroubleshootingSolutionList && !isDiagnosticSection && (view.navGetNumberOfFragmentsInHistory() > 2) || (view.navGetNumberOfFragmentsInHistory() > 2) && !troubleshootingScreenDefinition.isTroubleshootingSolutionSection && !troubleshootingScreenDefinition.isTroubleshootingSolutionList && !isDiagnosticSection) {
            // && binds tighter than ||. This branch therefore runs when there are more than two
            // fragments in history, outside diagnostics, on either a solution list screen or a
            // screen that is neither a solution list nor a solution section.
            view.goBackToFragmentAtIndex(1);
        } else if (!troubleshootingScreenDefinition.isTroubleshootingSolutionList && view.navGetNumberOfFragmentsInHistory() > 3 && isDiagnosticSection) {
            // A diagnostic screen that is not a solution list, with more than three fragments in
            // history, returns to index 2.
            view.goBackToFragmentAtIndex(2);
        } else {
            view.goBackToPreviousFragmentOrCloseActivity();
        }
    }

    /**
     * Items are laid out first, and the button states are set last. Those states depend on
     * isDiagnosticSection, which is updated in between.
     */
    @Override
    public void start() {
        // set the screen title and update the top left and top right buttons
        setToolbar();

        // add the solution buttons, then the dropdown below them
        addDropdownToView(addSolutionButtonsToView(0, 1));

        // This check runs after the items are added, so a screen's layout never depends on the
        // flag it sets itself.
        if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.DIAGNOSTIC_CHECKS.getKeyName())) {
            isDiagnosticSection = true;
            // Entering diagnostic checks clears the came-from key.
            ArmsTypes.setCameFrom("");
        } else if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.POCKET_ALIGNMENT.getKeyName()) && !isDiagnosticSection) {
            // This marks the passed-in definition object, so it stays a solution section for as
            // long as that object lives. It happens only when not coming from diagnostics.
            troubleshootingScreenDefinition.isTroubleshootingSolutionSection = true;
            isDiagnosticSection = false;
        } else if (troubleshootingScreenDefinition.id.equals("home")) {
            isDiagnosticSection = false;
        }
        if (troubleshootingScreenDefinition.isTroubleshootingSolutionList) {
            // Stores the history count at this solution list as text. With three fragments in
            // history it stores "3", and up from a later solution section goes to index 2.
            ArmsTypes.setIsTroubleshootingSolutionList(String.valueOf(view.navGetNumberOfFragmentsInHistory()));
        }

        // set the visibility and text of the navigation bar buttons
        updateNextButton();
        // Runs after updateNextButton because it may also hide the whole nav bar when both buttons
        // are hidden.
        updatePreviousButton();
    }

    /**
     * The title key is evaluated against the selected arm map before it is looked up as a string
     * key.
     */
    private void setToolbar() {
        // Only the troubleshooting home and diagnostic checks screens get a back arrow; all others
        // get a close button. A screen with an info screen gets the info button in place of the menu.
        TopRightToolbarButton topRightButton = troubleshootingScreenDefinition.infoScreen.isEmpty() ? new TopRightHomeOverflowMenu() : new TopRightInfoButton();
        if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.TROUBLESHOOTING_HOME.getKeyName())) {
            view.setToolbar(new KeyStringDescriptor(troubleshootingScreenDefinition.titleKey.evaluate(ArmsTypes.getSelectedArmMap())), new TopLeftToolbarBackButton(), topRightButton);
        } else if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.DIAGNOSTIC_CHECKS.getKeyName())) {
            view.setToolbar(new KeyStringDescriptor(troubleshootingScreenDefinition.titleKey.evaluate(ArmsTypes.getSelectedArmMap())), new TopLeftToolbarBackButton(), topRightButton);
        } else {
            view.setToolbar(new KeyStringDescriptor(troubleshootingScreenDefinition.titleKey.evaluate(ArmsTypes.getSelectedArmMap())), new TopLeftToolbarCloseButton(), topRightButton);
        }
    }

    /**
     * Places the dropdown at list index i and returns the next free index. Without dropdown
     * definitions it adds nothing and returns i unchanged.
     */
    private int addDropdownToView(int i) {
        // if there is a dropdown definition then add an interactable item in the list to the view
        if (!troubleshootingScreenDefinition.dropdownDefinitions.isEmpty()) {
            ArrayList<StringDescriptor> dropdownStringDescriptors = new ArrayList<>(); //This is the list of the strings that are used in the dropdown.
            // Position 0 is the hint, so every real option is shifted up by one in the list.
            dropdownStringDescriptors.add(new IdStringDescriptor(R.string.select));
            int selectedDropdownIndex = 0;
            int dropdownDefinitionIndex = 0;
            for (TroubleshootingScreenDefinition.DropdownDefinition dropdownDefinition : troubleshootingScreenDefinition.dropdownDefinitions) {
                dropdownStringDescriptors.add(new KeyStringDescriptor(dropdownDefinition.textKey));
                // Compares by reference. If the stored selection is the second definition, the
                // dropdown opens at position 2; if nothing matches, it opens at 0 (the hint).
                if (dropdownDefinition == selectedDropdownDefinition) {
                    selectedDropdownIndex = dropdownDefinitionIndex + 1;
                }
                dropdownDefinitionIndex++;
            }
            // The post-increment puts the item at i and returns i + 1.
            view.setItemAtIndex(i++, new DropdownInteractableItem(ITEM_OBJECT_BOTTOM_DROPDOWN, dropdownStringDescriptors, selectedDropdownIndex));
        }
        return i;
    }

    /**
     * Starts at list index i and returns the next free index. numberOfSolutionButton is the number
     * given to the next numbered button. For example, three numbered buttons get "1. ", "2. " and
     * "3. ". A following tick/cross row or default item resets the count to 1.
     */
    private int addSolutionButtonsToView(int i, int numberOfSolutionButton) {
        // for the items in the descriptionContents section of the screen add the buttons to the view
        if (troubleshootingScreenDefinition.descriptionContents != null) {
            // Falls back to an empty arm type when none is saved.
            String selectedArmType = view.getStringValueFromSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, "");
            selectedArmTypeMap.put(ArmsTypes.armsTypeJsonKey, selectedArmType);

            for (int j = 0; j < troubleshootingScreenDefinition.descriptionContents.size(); j++) {
                SectionKeyListItem definition = troubleshootingScreenDefinition.descriptionContents.get(j);
                // Built for every definition, hidden or not, but only the default case uses it.
                // Note that visibility uses selectedArmTypeMap while this item uses
                // ArmsTypes.getSelectedArmMap().
                ItemInList displayItem = definition.getItemInList(ArmsTypes.getSelectedArmMap());
                if (troubleshootingScreenDefinition.descriptionContents.get(j).visible.evaluate(selectedArmTypeMap)) {
                    switch (definition.elementType) {
                        case HORIZONTAL_BUTTONS:
                            //The tick and cross buttons
                            ArrayList<ImageDescriptor> iconImageDescriptors = new ArrayList<>();
                            iconImageDescriptors.add(new IdImageDescriptor(R.drawable.tick_icon));
                            iconImageDescriptors.add(new IdImageDescriptor(R.drawable.cross_icon));
                            // The definition itself is the item object, so the selection handler
                            // receives it and reads its tick and cross targets.
                            view.setItemAtIndex(i++, new HorizontalButtonsInteractableItem(definition, iconImageDescriptors));
                            numberOfSolutionButton = 1;
                            break;
                        case BUTTON_WITH_SMALL_IMAGE:
                            if (definition.addNumberIdentifier) {
                                //Prefix the button text with its number
                                StringDescriptor[] strings = {new LiteralStringDescriptor(String.valueOf(numberOfSolutionButton) + ". "), new KeyStringDescriptor(definition.text)};
                                ConcatenationStringDescriptor concatenationStringDescriptor = new ConcatenationStringDescriptor(strings);
                                // Numbered buttons carry no image.
                                ButtonWithSmallImageItemInList buttonItem = new ButtonWithSmallImageItemInList(concatenationStringDescriptor, null, definition);
                                view.setItemAtIndex(i++, buttonItem);
                                numberOfSolutionButton++;
                                break;
                            } else if (definition.image != null) {
                                ButtonWithSmallImageItemInList buttonItem = new ButtonWithSmallImageItemInList(new KeyStringDescriptor(definition.text), new NameImageDescriptor(definition.image), definition);
                                view.setItemAtIndex(i++, buttonItem);
                                break;
                            } // otherwise fall through and add the default item
                        // Reached directly, or from a small-image button that has neither a number
                        // nor an image.
                        default:
                            view.setItemAtIndex(i++, displayItem);
                            numberOfSolutionButton = 1;
                            break;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Checks run in priority order: hidden first, then the probe-not-working screen, then custom
     * text, then the default text.
     */
    private void updateNextButton() {
        // should the next button be visible
        if (troubleshootingScreenDefinition.dontShowNextButton.evaluate(ArmsTypes.getSelectedArmMap())) {
            view.setBottomNavBarRightButton(null, false);

        } else if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING.getKeyName()) && selectedDropdownDefinition == null) {
            // On the probe-not-working screen, Next stays visible but disabled until a dropdown
            // option is picked.
            view.setBottomNavBarRightButton(new IdStringDescriptor(R.string.next), false);

        } else if (!troubleshootingScreenDefinition.nextButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap()).isEmpty()) {
            // Custom text, enabled by a dropdown choice or by the screen having a sectionKey.
            view.setBottomNavBarRightButton(new KeyStringDescriptor(troubleshootingScreenDefinition.nextButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap())), selectedDropdownDefinition != null || troubleshootingScreenDefinition.sectionKey != null);

        } else {
            // button either disabled unless you've selected an item in the dropdown or there is a sectionKey
            view.setBottomNavBarRightButton(new IdStringDescriptor(R.string.next), selectedDropdownDefinition != null || troubleshootingScreenDefinition.sectionKey != null);
        }
    }

    private void updatePreviousButton() {
        // When both buttons are hidden, the whole bar is hidden rather than leaving an empty bar.
        if (troubleshootingScreenDefinition.dontShowPreviousButton.evaluate(ArmsTypes.getSelectedArmMap()) && troubleshootingScreenDefinition.dontShowNextButton.evaluate(ArmsTypes.getSelectedArmMap())) {
            view.setBottomNavBarVisibility(false);
        }
        // should the previous button be visible
        if (troubleshootingScreenDefinition.dontShowPreviousButton.evaluate(ArmsTypes.getSelectedArmMap())) {
            view.setBottomNavBarLeftButton(null, false);

        } else if (!troubleshootingScreenDefinition.previousButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap()).isEmpty()) {
            // Custom text, enabled by a dropdown choice or a goBackToScreen target.
            view.setBottomNavBarLeftButton(new KeyStringDescriptor(troubleshootingScreenDefinition.previousButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap())), selectedDropdownDefinition != null || troubleshootingScreenDefinition.goBackToScreen != null);

        } else {
            // button either disabled unless you've selected an item in the dropdown or there is a goBackToScreen
            view.setBottomNavBarLeftButton(new IdStringDescriptor(R.string.previous), selectedDropdownDefinition != null || troubleshootingScreenDefinition.goBackToScreen != null);
        }
    }

    @Override
    public void setView(Object view) {
        // The cast fails with ClassCastException if the object is not a
        // TroubleshootingContract.View.
        this.view = (TroubleshootingContract.View) view;
    }

    @Override
    public void interactableItemThatSupportsMultiSelectSelectionChanged(int index, Object itemObject, int selectedIndex) {
        // For tick/cross rows, index 0 is the tick and any higher index is the cross, matching the
        // order the icons were added in addSolutionButtonsToView.
        if (itemObject instanceof ItemInListDefinition && ((ItemInListDefinition) itemObject).elementType == ItemInListDefinition.ElementType.HORIZONTAL_BUTTONS) {
            SectionKeyListItem definition = (SectionKeyListItem) itemObject;
            if (selectedIndex > 0) {
                // The came-from key is set to the target screen's key before that screen opens.
                ArmsTypes.setCameFrom(definition.gotoCrossScreen);
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(definition.gotoCrossScreen));
            } else {
                ArmsTypes.setCameFrom(definition.gotoTickScreen);
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(definition.gotoTickScreen));

            }

        } else {
            // at index 0, which is the hint you have not selected an option so disable the next button
            if (selectedIndex > 0) {
                // Subtracts one for the hint offset; selectedIndex 1 gives the first dropdown
                // definition.
                selectedDropdownDefinition = troubleshootingScreenDefinition.dropdownDefinitions.get(selectedIndex - 1);
            } else {
                selectedDropdownDefinition = null;
            }
        }
        // Only the right-hand button is refreshed here.
        updateNextButton();
    }

    @Override
    public void interactableItemThatSupportsClickingClicked(int index, Object itemObject) {
        // Clicks on items that are not SectionKeyListItem are ignored.
        if (itemObject instanceof SectionKeyListItem) {
            if (!troubleshootingScreenDefinition.analyticsEvent.isEmpty()) {
                // Logs the screen's event and parameter with the clicked item's text key as the
                // value.
                StaticAnalyticsManager.logEvent(troubleshootingScreenDefinition.analyticsEvent, troubleshootingScreenDefinition.analyticsParameter, ((SectionKeyListItem) itemObject).text);
            }
            // when one of the buttons is pressed then navigate to the next screen defined in that button
            SectionKeyListItem sectionKeyListItem = (SectionKeyListItem) itemObject;
            interactableItemClicked(sectionKeyListItem);
        }
    }

    /**
     * Chooses a destination for a clicked button. A missing key does nothing. The two probe
     * screens open config screens, safety reminders opens an info screen, and anything else opens
     * a troubleshooting screen.
     */
    private void interactableItemClicked(SectionKeyListItem sectionKeyListItem) {
        // match up the config section key to ConfigScreenDefinition.ScreenId for the ConfigItemInListContentsFragment.java
        Map<String, String> configSectionKeyMap = new HashMap<>();
        // Only these two keys are mapped. Any other key gives null, which is then used as the
        // config screen lookup key.
        configSectionKeyMap.put("wiring", ConfigScreenDefinition.ScreenId.WIRING.stringId);
        configSectionKeyMap.put("power_supply", ConfigScreenDefinition.ScreenId.POWER_SUPPLY.stringId);
        if (sectionKeyListItem.sectionKey == null || sectionKeyListItem.sectionKey.getKeyName().isEmpty()) {

            // do nothing in this case - no section key to navigate to

        } else if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING_NOT_LIT.getKeyName())) {
            ArmsTypes.setCameFrom("troubleshooting_not_lit");
            // The came-from value differs between the two probe screens, which lets the config
            // flow tell them apart.
            view.openNewConfigItemInListContentsFragment(StaticJsonDataManager.configScreenDefinitions.get(configSectionKeyMap.get(sectionKeyListItem.sectionKey.getKeyName())), new SelectedConfigOptions());

        } else if (troubleshootingScreenDefinition.id.equals(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING_QUESTION_4_SOLUTIONS.getKeyName())) {
            ArmsTypes.setCameFrom("troubleshooting");
            view.openNewConfigItemInListContentsFragment(StaticJsonDataManager.configScreenDefinitions.get(configSectionKeyMap.get(sectionKeyListItem.sectionKey.getKeyName())), new SelectedConfigOptions());

        } else if (sectionKeyListItem.sectionKey.getKeyName().equals(SectionKeyListItem.SectionKey.SAFETY_REMINDERS.getKeyName())) {
            // The info screen is looked up under the same key name as the section key.
            view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(SectionKeyListItem.SectionKey.SAFETY_REMINDERS.getKeyName()));
        } else {
            // The destination is the troubleshooting screen stored under the button's section key.
            view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(sectionKeyListItem.sectionKey.getKeyName()));
        }
    }

    /**
     * A dropdown choice wins only if its sectionKeyString names a known troubleshooting screen.
     * Otherwise the screen's sectionKey is used. With neither, the click does nothing.
     */
    @Override
    public void bottomNavBarRightButtonClicked() {
        // if there is a dropdown definition use that sectionKeyString, otherwise use the sectionKey
        if (null != selectedDropdownDefinition && StaticJsonDataManager.troubleshootingScreenMap.containsKey(selectedDropdownDefinition.sectionKeyString)) {
            if (!troubleshootingScreenDefinition.analyticsEvent.isEmpty()) {
                StaticAnalyticsManager.logEvent(troubleshootingScreenDefinition.analyticsEvent, troubleshootingScreenDefinition.analyticsParameter, selectedDropdownDefinition.textKey);
            }
            view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(selectedDropdownDefinition.sectionKeyString));
            // The came-from key is recorded after the new screen is opened.
            ArmsTypes.setCameFrom(selectedDropdownDefinition.sectionKeyString);
        } else if (troubleshootingScreenDefinition.sectionKey != null) {
            TroubleshootingNavigator.navigateToNextScreen(view, troubleshootingScreenDefinition);
        }
    }

    @Override
    public void bottomNavBarLeftButtonClicked() {
        // in the diagnostic section with more than two fragments in history, or on a solution screen, use the navigator
        if ((view.navGetNumberOfFragmentsInHistory() > 2 && isDiagnosticSection) || (troubleshootingScreenDefinition.isTroubleshootingSolutionSection)) {
            // Used in diagnostics with more than two fragments in history, or on any solution
            // section screen.
            TroubleshootingNavigator.navigateToPreviousScreen(view, troubleshootingScreenDefinition);
        } else {
            // Otherwise this steps back one fragment, or stays put if there is none.
            view.goBackToPreviousFragmentOrDoNothing();
        }
    }
}
