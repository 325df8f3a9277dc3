/*
 * Works out which troubleshooting screen comes after or before the current one and asks the
 * navigatable view to open it. Both methods evaluate an expression from the current definition
 * against the selected arm's map and turn the result into a key for
 * StaticJsonDataManager.troubleshootingScreenMap. They open the found definition only when it
 * exists and has description contents; otherwise they do nothing.
 */
package com.elrovex.arms.fragments.troubleshooting;

import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;
import com.elrovex.arms.dataClasses.troubleshooting.TroubleshootingScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;

public class TroubleshootingNavigator {

    public static void navigateToNextScreen(ArmsNavigatableView armsNavigatableView, TroubleshootingScreenDefinition troubleshootingScreenDefinition) {

        String key = "";
        // The section key expression yields an id, which becomes a SectionKey and then its key
        // name. An empty result skips this step, so the key stays empty.
        if (!troubleshootingScreenDefinition.sectionKey.evaluate(ArmsTypes.getSelectedArmMap()).isEmpty()) {
            key = SectionKeyListItem.SectionKey.getSectionKeyFromId(troubleshootingScreenDefinition.sectionKey.evaluate(ArmsTypes.getSelectedArmMap())).getKeyName();
        }
        // getKeyName can return null, and a null key ends navigation here, before the map lookup.
        if (key == null) {
            return;
        }

        TroubleshootingScreenDefinition nextScreenDefinition = StaticJsonDataManager.troubleshootingScreenMap.get(key);
        // A screen that is missing, or that has no description contents, is ignored instead of
        // opened.
        if (nextScreenDefinition != null && nextScreenDefinition.descriptionContents != null) {
            armsNavigatableView.openNewTroubleshootingScreen(nextScreenDefinition);

        }
    }

    public static void navigateToPreviousScreen(ArmsNavigatableView armsNavigatableView, TroubleshootingScreenDefinition troubleshootingScreenDefinition) {

        String key = "";
        // Unlike the forward path, this path uses the go-back expression's result directly as the
        // screen map key, with no SectionKey conversion.
        if (!troubleshootingScreenDefinition.goBackToScreen.evaluate(ArmsTypes.getSelectedArmMap()).isEmpty()) {
            key = troubleshootingScreenDefinition.goBackToScreen.evaluate(ArmsTypes.getSelectedArmMap());
        }
        if (key == null) {
            return;
        }

        TroubleshootingScreenDefinition previousScreenDefinition = StaticJsonDataManager.troubleshootingScreenMap.get(key);
        if (previousScreenDefinition != null && previousScreenDefinition.descriptionContents != null) {
            armsNavigatableView.openNewTroubleshootingScreen(previousScreenDefinition);

        }
    }
}
