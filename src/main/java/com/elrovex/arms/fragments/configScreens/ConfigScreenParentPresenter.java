/*
 * Holds the behaviour shared by all config screens. It binds itself to the view on construction.
 * In start it sets the bottom buttons, titles, toolbar, and onboarding popup from the screen
 * definition and the stored arm selection. It routes the back, up, and bottom-bar presses through
 * fragment history or ConfigScreenNavigator. The came-from value stored in ArmsTypes changes the
 * toolbar and the up-button target for screens reached from troubleshooting.
 */
package com.elrovex.arms.fragments.configScreens;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.troubleshooting.TroubleshootingScreenDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.arms.fragments.standardNavClasses.TopRightInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarCloseButton;

import java.io.Serializable;

/**
 * The presenter is Serializable; since view is transient, a restored presenter has no view until
 * setView is called.
 */
public abstract class ConfigScreenParentPresenter implements ConfigScreenContract.Presenter, Serializable {

    protected transient ConfigScreenContract.View view; // marked as transient because this shouldn't get serialized
    protected ConfigScreenDefinition configScreenDefinition;
    private TroubleshootingScreenDefinition troubleshootingScreenDefinition;
    protected SelectedConfigOptions selectedConfigOptions;

    /**
     * The presenter registers itself with the view, so the view can call it back as soon as
     * construction ends.
     */
    public ConfigScreenParentPresenter(ConfigScreenContract.View view, ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions) {
        this.view = view;
        this.configScreenDefinition = configScreenDefinition;
        this.selectedConfigOptions = selectedConfigOptions;
        view.setPresenter(this);
    }

    @Override
    public void deviceBackButtonPressed() {
        // With more than two fragments in history, back jumps to index 1. For example, with four
        // fragments it goes to the second one; with one or two it steps back or closes the
        // activity.
        if(view.navGetNumberOfFragmentsInHistory() > 2){
            view.goBackToFragmentAtIndex(1);
        } else {
            view.goBackToPreviousFragmentOrCloseActivity();
        }
    }

    @Override
    public void topLeftUpButtonPressed() {
        // A "troubleshooting" origin steps back one fragment, and "troubleshooting_not_lit"
        // returns to index 3. Any other value uses the device back rule.
        String cameFrom = ArmsTypes.getSelectedCameFrom();
        if(cameFrom.equals("troubleshooting")){
            view.goBackToPreviousFragmentOrCloseActivity();
        } else if(cameFrom.equals("troubleshooting_not_lit")){
            view.goBackToFragmentAtIndex(3);
        } else if(view.navGetNumberOfFragmentsInHistory() > 2){
            view.goBackToFragmentAtIndex(1);
        } else {
            view.goBackToPreviousFragmentOrCloseActivity();
        }
    }

    @Override
    public void onboardingPopupClosed(boolean closedByCompleteButton) {
        if(closedByCompleteButton) {
            String otherDropdownId = configScreenDefinition.onboardingPopup;
        } else {
            // Closing the popup with the back button also leaves this screen.
            view.goBackToPreviousFragmentOrCloseActivity();
        }
    }

    @Override
    public void start() {
        //set the text on the next and back buttons
        // The Boolean is unboxed in the if, so the evaluation must not return null.
        Boolean dontShowPreviousButton = configScreenDefinition.dontShowPreviousButton.evaluate(ArmsTypes.getSelectedArmMap(view));
        // A hidden previous button gets no text.
        if(dontShowPreviousButton){
            view.setBottomNavBarLeftButton(null, false);
        } else {
            view.setBottomNavBarLeftButton(new KeyStringDescriptor(configScreenDefinition.previousButtonTextStringKey), true);
        }
        Boolean dontShowNextButton = configScreenDefinition.dontShowNextButton.evaluate(ArmsTypes.getSelectedArmMap(view));
        if(dontShowNextButton){
            view.setBottomNavBarRightButton(null, false);
        } else {
            // The next button's text key is itself conditional and is evaluated against the
            // view-less selection map.
            view.setBottomNavBarRightButton(new KeyStringDescriptor(configScreenDefinition.nextButtonTextStringKey.evaluate(ArmsTypes.getSelectedArmMap())), true);
        }
        if(dontShowPreviousButton && dontShowNextButton){ //will only execute if both next and previous button don't need to be shown
            view.setBottomNavBarVisibility(false);
        }

        // An empty titleKey hides both subtitle and header. Otherwise the subtitle key is
        // evaluated from the conditional subTitle.
        if (configScreenDefinition.titleKey.isEmpty()) {
            view.setSubtitle(null);
            view.setHeaderText(null);
        } else {
            view.setSubtitle(new KeyStringDescriptor(configScreenDefinition.subTitle.evaluate(ArmsTypes.getSelectedArmMap())));
            view.setHeaderText(new KeyStringDescriptor(configScreenDefinition.titleKey));
        }

        String cameFrom = ArmsTypes.getSelectedCameFrom();
        // Screens reached from troubleshooting get a solutions title and a close button. The
        // current history count is recorded through setIsTroubleshootingSolutionList.
        if (cameFrom.equals("troubleshooting") || cameFrom.equals("troubleshooting_not_lit")) {
            view.setToolbar(new IdStringDescriptor(R.string.solutions), new TopLeftToolbarCloseButton(), new TopRightHomeOverflowMenu());
            ArmsTypes.setIsTroubleshootingSolutionList(String.valueOf(view.navGetNumberOfFragmentsInHistory()));
        } else {
            // A screen whose data names info screens gets the info button in place of the menu.
            TopRightToolbarButton topRightButton = new TopRightHomeOverflowMenu();
            for (String infoScreen : configScreenDefinition.displayInfoScreen.getAllPossibleValuesThisCanEvaluateTo()) {
                if (infoScreen != null && !infoScreen.isEmpty()) {
                    topRightButton = new TopRightInfoButton();
                }
            }
            // Only the HOME screen gets a back arrow; every other config screen gets a close
            // button.
            if(configScreenDefinition.id.equals(ConfigScreenDefinition.ScreenId.HOME)) {
                view.setToolbar(new IdStringDescriptor(R.string.system_configuration), new TopLeftToolbarBackButton(), topRightButton);
            } else {
                view.setToolbar(new IdStringDescriptor(R.string.system_configuration), new TopLeftToolbarCloseButton(), topRightButton);
            }
        }

        String cableExit = ArmsTypes.getSelectedExitType();
        String interfaceBox = ArmsTypes.getSelectedInterfaceType();

        // The popup is shown only when the definition names one and both the stored cable exit and
        // interface type are empty. It always opens on page 0.
        if (configScreenDefinition.onboardingPopup != null && cableExit.equals("") && interfaceBox.equals("")) {
            view.displayOnboardingPopup(StaticJsonDataManager.onboardingPopupMap.get(configScreenDefinition.onboardingPopup), 0);
        }
    }

    @Override
    public void setView(Object viewObject) {
        view = (ConfigScreenContract.View)viewObject;
    }

    @Override
    public void topRightMenuItemButtonClicked(int menuItemId) {
        // The info screen id is evaluated against the dropdown selections, not the arm map. An
        // empty result ignores the click, and a non-empty id missing from infoScreensMap passes
        // null to the view.
        String evaluatedInfoScreenIdToGoToFromThisScreensDropdownSelection = configScreenDefinition.displayInfoScreen.evaluate(selectedConfigOptions.getDropdownIdToValueMap());
        if(!evaluatedInfoScreenIdToGoToFromThisScreensDropdownSelection.isEmpty()) {
            view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(evaluatedInfoScreenIdToGoToFromThisScreensDropdownSelection));
        }
    }

    @Override
    public void bottomNavBarRightButtonClicked() {
        ConfigScreenNavigator.navigateToNextScreen(view, configScreenDefinition, selectedConfigOptions);
    }

    @Override
    public void bottomNavBarLeftButtonClicked() {
        // With more than two fragments in history, the definition's goBackToScreenId decides the
        // target. Otherwise the view steps back if it can.
        if(view.navGetNumberOfFragmentsInHistory() > 2){
            ConfigScreenNavigator.navigateToPreviousScreen(view, configScreenDefinition, selectedConfigOptions);
        } else {
            view.goBackToPreviousFragmentOrDoNothing();
        }
    }
}
