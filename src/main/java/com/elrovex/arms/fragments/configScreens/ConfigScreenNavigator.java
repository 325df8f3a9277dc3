/*
 * Resolves which config screen comes next or before by evaluating the current definition's
 * conditional screen id against the stored arm selection. It looks that id up in the static
 * definitions map and opens a fragment for the result through the view. Nothing opens when the
 * evaluation gives null or the id has no definition. The two methods differ only in which
 * conditional id they read.
 */
package com.elrovex.arms.fragments.configScreens;

import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;

/**
 * Picks the fragment type from the definition's shape. Non-null descriptionContents opens a
 * contents fragment. Otherwise switches open a switch screen, a definition without tabs or
 * controls opens a wiring diagram, an empty tabbed list opens a control list, and anything else
 * opens an Nc4 option list.
 */
public class ConfigScreenNavigator {

    public static void navigateToNextScreen(ArmsNavigatableView view, ConfigScreenDefinition currentConfigScreenDefinition, SelectedConfigOptions selectedConfigOptions){
        // Uses the view-less selection map, so every value comes from PrefsHelper.
        String evaluatedGotoScreenId = currentConfigScreenDefinition.gotoScreenId.evaluate(ArmsTypes.getSelectedArmMap());
        if(evaluatedGotoScreenId == null){
            return;
        }
        ConfigScreenDefinition nextConfigScreenOptionList = StaticJsonDataManager.configScreenDefinitions.get(evaluatedGotoScreenId);
        if (nextConfigScreenOptionList != null) {
            // The order of the checks decides precedence. For example, a definition with
            // descriptionContents and switches opens a contents fragment. One with no contents, no
            // switches, no tabs, and two controls opens a control list. The switch, tab, and
            // control lists must be non-null here.
            if (nextConfigScreenOptionList.descriptionContents != null) {
                view.openNewConfigItemInListContentsFragment(nextConfigScreenOptionList, selectedConfigOptions.getCopy());
            } else if (!nextConfigScreenOptionList.switchesArrayList.isEmpty()) {
                view.openNewConfigSwitchFragment(nextConfigScreenOptionList, selectedConfigOptions.getCopy());
            } else if (nextConfigScreenOptionList.tabbedOptionArrayList.isEmpty() && nextConfigScreenOptionList.controlArrayList.isEmpty()) {
                view.openNewWiringDiagramFragment(nextConfigScreenOptionList, selectedConfigOptions.getCopy());
            } else if (nextConfigScreenOptionList.tabbedOptionArrayList.isEmpty()) {
                view.openNewConfigControlListFragment(nextConfigScreenOptionList, selectedConfigOptions.getCopy());
            } else {
                view.openNewConfigNc4OptionListFragment(nextConfigScreenOptionList, selectedConfigOptions.getCopy());
            }
        }
    }

    public static void navigateToPreviousScreen(ArmsNavigatableView view, ConfigScreenDefinition currentConfigScreenDefinition, SelectedConfigOptions selectedConfigOptions){
        // The back target is resolved the same way, with goBackToScreenId in place of
        // gotoScreenId.
        String evaluatedGoBackToScreenId = currentConfigScreenDefinition.goBackToScreenId.evaluate(ArmsTypes.getSelectedArmMap());
        if(evaluatedGoBackToScreenId == null){
            return;
        }
        ConfigScreenDefinition returnedConfigScreen = StaticJsonDataManager.configScreenDefinitions.get(evaluatedGoBackToScreenId);

        // The fragment-type choice repeats navigateToNextScreen's order, so the same definition
        // opens the same kind of fragment in either direction.
        if (returnedConfigScreen != null) {
            if(returnedConfigScreen.descriptionContents != null) {
                view.openNewConfigItemInListContentsFragment(returnedConfigScreen, selectedConfigOptions.getCopy());
            } else if (!returnedConfigScreen.switchesArrayList.isEmpty()) {
                view.openNewConfigSwitchFragment(returnedConfigScreen, selectedConfigOptions.getCopy());
            } else if (returnedConfigScreen.tabbedOptionArrayList.isEmpty() && returnedConfigScreen.controlArrayList.isEmpty()) {
                view.openNewWiringDiagramFragment(returnedConfigScreen, selectedConfigOptions.getCopy());
            } else if (returnedConfigScreen.tabbedOptionArrayList.isEmpty()) {
                view.openNewConfigControlListFragment(returnedConfigScreen, selectedConfigOptions.getCopy());
            } else {
                view.openNewConfigNc4OptionListFragment(returnedConfigScreen, selectedConfigOptions.getCopy());
            }
        }
    }

}
