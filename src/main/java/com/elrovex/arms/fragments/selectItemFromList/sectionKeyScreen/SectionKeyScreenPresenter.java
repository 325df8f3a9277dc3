/*
 * Drives a data-defined menu screen whose entries each carry a section key that decides both how
 * the entry is drawn and what a tap opens. start and reloadArmSelectionButton build the list the
 * same way item by item: header text is resolved against the selected-arm map, separators become
 * spacer, divider and spacer, arm-selection entries become dropdowns, and buttons are small
 * without an image or large with an image and footer. On the root screen an arm-selection dropdown
 * goes on top, and if no arm is chosen yet a popup of three arm types appears. listItemClicked
 * logs an optional analytics event and then dispatches on the section key to configuration,
 * maintenance, troubleshooting or info screens looked up in StaticJsonDataManager's maps. The view
 * is transient and must be reattached with setView after deserialization.
 */
package com.elrovex.arms.fragments.selectItemFromList.sectionKeyScreen;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyScreen;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListContract;
import com.elrovex.arms.fragments.standardNavClasses.TopRightAboutOverflowMenu;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHelpOverflowMenu;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.arms.fragments.standardNavClasses.TopRightSubscreenOverflowMenu;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DropdownButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.InsetDividerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarElrovexLogo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A presenter for a {@link com.elrovex.arms.dataClasses.sectionKeys.SectionKeyScreen}.
 *
 * <p>
 *     This presenter displays {@link com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem}s with a sectionKey value
 *     on the screen. The sectionKey value determines what happens when the user clicks on the item in the list.
 * </p>
 */

public class SectionKeyScreenPresenter implements SelectItemFromListContract.Presenter, Serializable
{
    /**
     * Not serialized; it is null after deserialization until setView runs.
     */
    private transient SelectItemFromListContract.View view;

    /**
     * Supplies the entries, the title key and the analytics event name and parameter, and is read
     * on every build and every tap.
     */
    private SectionKeyScreen sectionKeyScreen;



    public SectionKeyScreenPresenter(SelectItemFromListContract.View fragment, SectionKeyScreen sectionKeyScreen)
    {
        this.view = fragment;

        this.sectionKeyScreen = sectionKeyScreen;

        fragment.setPresenter(this);
    }


    @Override
    public void start()
    {
        ArrayList<ItemInList> items = new ArrayList<>();

        // Only the root screen gets the arm-selection dropdown. When sectionKeyScreen is null this
        // block is skipped.
        if(sectionKeyScreen != null && sectionKeyScreen.isRoot){
            armSelectionItemInList(items);

            // Ask for an arm type if none has been selected yet
            if(ArmsTypes.getSelectedArm(view).equals(""))
            {
                // The popup reappears on every start of the root screen for as long as the
                // selected arm is still the empty string.
                loadArmTypeRadioButtonLabels();
            }
        }

        // Add the section key list items to the list.
        for(SectionKeyListItem sectionKeyListItem: sectionKeyScreen.sectionKeyListItems)
        {
            if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.HEADER_TEXT)
            {
                // headerText is evaluated against the selected-arm map to give the string key that
                // is shown, so the header follows the chosen arm.
                items.add(new TextViewItemInList(new KeyStringDescriptor(sectionKeyListItem.headerText.evaluate(ArmsTypes.getSelectedArmMap())), TextViewItemInList.Type.TEXT));
            }
            else if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.SEPARATOR)
            {
                // Each separator adds three list entries, which counts when reasoning about
                // adapter positions.
                items.add(new SpacerItemInList(5));
                items.add(new InsetDividerItemInList());
                items.add(new SpacerItemInList(5));
            }
            else if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.ARM_SELECTION)
            {
                // Here the label is the title key alone, whereas reloadArmSelectionButton appends
                // the selected arm's label to it.
                items.add(new DropdownButtonItemInList(new KeyStringDescriptor(sectionKeyListItem.title), null, sectionKeyListItem));
            }
            else
            {
                // An empty image name selects the small button with no image, no second text and
                // the false flag. Any other name selects the large indented button with that image
                // and the footer key.
                if(sectionKeyListItem.image.equals(""))
                {
                    // Items without an image get a small button with no image
                    items.add(new ButtonWithSmallImageItemInList(new KeyStringDescriptor(sectionKeyListItem.title),
                            null,
                            null,
                            false,
                            sectionKeyListItem));
                }
                else
                {
                    items.add(new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(sectionKeyListItem.title),
                            new NameImageDescriptor(sectionKeyListItem.image),
                            new KeyStringDescriptor(sectionKeyListItem.footer),
                            sectionKeyListItem));
                }
            }
        }

        view.setListItems(items);

        // The title key picks the toolbar: "app_name" gets the logo and the About menu, "help"
        // gets a back button and the Help menu, and any other key gets a back button and the Home
        // menu. Inside this branch both conditionals always take their first option.
        if(sectionKeyScreen.titleKey.equals("app_name"))
        {
            view.setToolbar(new KeyStringDescriptor(sectionKeyScreen.titleKey),
                    sectionKeyScreen.titleKey.equals("app_name") ? new TopLeftToolbarElrovexLogo() : new TopLeftToolbarBackButton(),
                    sectionKeyScreen.titleKey.equals("app_name") ? new TopRightAboutOverflowMenu() : new TopRightAboutOverflowMenu());
        }
        else if (sectionKeyScreen.titleKey.equals("help")) {
            view.setToolbar(new KeyStringDescriptor(sectionKeyScreen.titleKey), new TopLeftToolbarBackButton(), new TopRightHelpOverflowMenu());
        }
        else
        {
            view.setToolbar(new KeyStringDescriptor(sectionKeyScreen.titleKey), new TopLeftToolbarBackButton(), new TopRightHomeOverflowMenu());
        }



    }

    /**
     * Adds a dropdown whose label joins the "selectedArm" key, a literal space and the key named
     * by the selected arm; with HPPA selected, the three parts are selectedArm, " " and HPPA. Its
     * item object is parsed from a fixed JSON literal with section key arm_selection, which
     * matches the ARM_SELECTION case in listItemClicked. If the second parse throws, the stack
     * trace is printed and the item object is null.
     */
    private void armSelectionItemInList(ArrayList<ItemInList> items) {
        String selectedArm = ArmsTypes.getSelectedArm(view);
        // Parse JSON object with type, title and sectionKey from string.

        JSONObject obj = new JSONObject();
        try {
            obj = new JSONObject("{\"type\":\"OrangeButtonItemInList\",\"title\":\"selectedArm\",\"sectionKey\":\"arm_selection\"}");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SectionKeyListItem sectionKeyListItem = null;
        try {
            sectionKeyListItem = new SectionKeyListItem(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dropdown button
        items.add(new DropdownButtonItemInList(new ConcatenationStringDescriptor(new KeyStringDescriptor("selectedArm"),
                new LiteralStringDescriptor(" "),
                new KeyStringDescriptor(selectedArm)),
                null,
                sectionKeyListItem));

    }

    /**
     * Rebuilds the whole list so the arm label and the header texts follow the newly selected arm.
     * Items are built as in start, and the top screen keeps its About menu.
     */
    @Override
    public void reloadArmSelectionButton() {

        // Clear all items and add them back
        view.clearListItems();

        // Add arm selection button
        ArrayList<ItemInList> items = new ArrayList<>();
        // Unlike start, the dropdown is added whatever isRoot is, and no popup is shown.
        armSelectionItemInList(items);

        // Add the section key list items to the list.
        for(SectionKeyListItem sectionKeyListItem: sectionKeyScreen.sectionKeyListItems)
        {
            // The arm is read for each item, so every ARM_SELECTION entry shows the current
            // choice.
            String selectedArm = ArmsTypes.getSelectedArm(view);

            if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.ARM_SELECTION)
            {
                // The label joins the item's title key, a space and the selected arm's key; for
                // example, the title key, then " ", then HPRA.
                items.add(new DropdownButtonItemInList(new ConcatenationStringDescriptor(new KeyStringDescriptor(sectionKeyListItem.title),
                        new LiteralStringDescriptor(" "),
                        new KeyStringDescriptor(selectedArm)),
                        null,
                        sectionKeyListItem));
            }
            else if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.HEADER_TEXT)
            {
                items.add(new TextViewItemInList(new KeyStringDescriptor(sectionKeyListItem.headerText.evaluate(ArmsTypes.getSelectedArmMap())), TextViewItemInList.Type.TEXT));
            }
            else if(sectionKeyListItem.sectionKey == SectionKeyListItem.SectionKey.SEPARATOR)
            {
                items.add(new SpacerItemInList(5));
                items.add(new InsetDividerItemInList());
                items.add(new SpacerItemInList(5));
            }
            else if(sectionKeyListItem.image.equals(""))
            {
                items.add(new ButtonWithSmallImageItemInList(new KeyStringDescriptor(sectionKeyListItem.title),
                        null,
                        null,
                        false,
                        sectionKeyListItem));
            }
            else
            {
                items.add(new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(sectionKeyListItem.title),
                        new NameImageDescriptor(sectionKeyListItem.image),
                        new KeyStringDescriptor(sectionKeyListItem.footer),
                        sectionKeyListItem));
            }
        }

        view.setListItems(items);

        // Only "app_name" is checked here: it gets the logo and the About menu. Every other title,
        // "help" included, gets a back button and the subscreen overflow menu, not the Home or
        // Help menu that start would choose.
        view.setToolbar(new KeyStringDescriptor(sectionKeyScreen.titleKey),
                sectionKeyScreen.titleKey.equals("app_name") ? new TopLeftToolbarElrovexLogo() : new TopLeftToolbarBackButton(),
                sectionKeyScreen.titleKey.equals("app_name") ? new TopRightAboutOverflowMenu() : new TopRightSubscreenOverflowMenu());

        // Reset exit type and interface type
        ArmsTypes.setSelectedExitType("");
        // Both are cleared after every rebuild, so any later read of either type sees the empty
        // string until it is set again.
        ArmsTypes.setSelectedInterfaceType("");

    }

    /**
     * Offers the three arm types as string resource labels in the order HPRA, HPPA, HPMA. It is
     * called from start on a root screen with no arm chosen, and from a tap on an ARM_SELECTION
     * entry.
     */
    public void loadArmTypeRadioButtonLabels() {

        // Generate resource descriptors
        ArrayList<StringDescriptor> armTypes = new ArrayList<>();

        armTypes.add(new IdStringDescriptor(R.string.HPRA));
        armTypes.add(new IdStringDescriptor(R.string.HPPA));
        armTypes.add(new IdStringDescriptor(R.string.HPMA));

        // Show white popup
        view.displayWhitePopupWithSelections(armTypes);

    }


    @Override
    public void deviceBackButtonPressed()
    {
        view.goBackToPreviousFragmentOrCloseActivity();
    }


    @Override
    public void topLeftUpButtonPressed()
    {
        view.goBackToPreviousFragmentOrDoNothing();
    }


    @Override
    public void setView(Object view)
    {
        this.view = (SelectItemFromListContract.View)view;
    }


    @Override
    public void listItemClicked(ItemInList itemInList, int adapterPosition)
    {
        // The cast matches the SectionKeyListItem objects that start and reloadArmSelectionButton
        // attach to dropdowns and buttons.
        SectionKeyListItem sectionKeyListItem = (SectionKeyListItem)itemInList.itemObject;
        // The came-from marker is cleared on every tap, before any screen is opened.
        ArmsTypes.setCameFrom("");

        // If the event string is empty do not log the event.
        if(!sectionKeyScreen.analyticsEvent.isEmpty()){
            StaticAnalyticsManager.logEvent(sectionKeyScreen.analyticsEvent, sectionKeyScreen.analyticsParameter, sectionKeyListItem.title);
        }

        switch(sectionKeyListItem.sectionKey){

            case CONFIGURATION:
                // Configuration always opens at the HOME config screen, with a newly created
                // SelectedConfigOptions.
                view.openNewConfigItemInListContentsFragment(StaticJsonDataManager.configScreenDefinitions.get(ConfigScreenDefinition.ScreenId.HOME.stringId),
                        new SelectedConfigOptions());
                break;

            case MAINTENANCE:
                view.openNewMaintenanceListFragment();
                break;

            case TROUBLESHOOTING:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get("home"));
                break;

            case SAFETY_REMINDERS:
                // The info screen is looked up by the SAFETY_REMINDERS key name, so it is found
                // only if the info screen data uses that name.
                view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(SectionKeyListItem.SectionKey.SAFETY_REMINDERS.getKeyName()));
                break;

            case OVERVIEW_DIAGRAM:
                // The values in the selected-arm map are checked for HPMA, then HPPA, then HPRA.
                // The first match decides the diagram, and if none matches, no screen opens.
                Map<String, String> selectedArmMap = ArmsTypes.getSelectedArmMap(view);

                if (selectedArmMap.containsValue(ArmsTypes.HPMA.toString())) {
                    view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(SectionKeyListItem.SectionKey.OVERVIEW_DIAGRAM_HPMA.getKeyName()));
                } else if (selectedArmMap.containsValue(ArmsTypes.HPPA.toString())) {
                    view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(SectionKeyListItem.SectionKey.OVERVIEW_DIAGRAM_HPPA.getKeyName()));
                } else if (selectedArmMap.containsValue(ArmsTypes.HPRA.toString())) {
                    view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(SectionKeyListItem.SectionKey.OVERVIEW_DIAGRAM_HPRA.getKeyName()));
                }
                break;

            case DIAGNOSTIC_CHECKS:
                // Each troubleshooting key from here on opens the screen stored under its own key
                // name; only TROUBLESHOOTING uses the fixed entry "home".
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.DIAGNOSTIC_CHECKS.getKeyName()));
                break;

            case PROBE_NOT_WORKING:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING.getKeyName()));
                break;

            case POOR_REPEATABILITY:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.POOR_REPEATABILITY.getKeyName()));
                break;

            case ARM_MOVEMENT_ISSUES:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.ARM_MOVEMENT_ISSUES.getKeyName()));
                break;

            case ARM_SELECTION:
                // Reopens the same popup that start shows when no arm has been chosen.
                loadArmTypeRadioButtonLabels();
                break;

            case PROBE_NOT_WORKING_RED:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING_RED.getKeyName()));
                break;

            case PROBE_NOT_WORKING_GREEN:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.PROBE_NOT_WORKING_GREEN.getKeyName()));
                break;

            case ARM_MOVEMENT_ISSUES_QUESTION_1:
                view.openNewTroubleshootingScreen(StaticJsonDataManager.troubleshootingScreenMap.get(SectionKeyListItem.SectionKey.ARM_MOVEMENT_ISSUES_QUESTION_1.getKeyName()));
                break;

            // Header entries and any key without its own case do nothing when tapped.
            case HEADER_TEXT:
            default:
                break;
        }
    }


}
