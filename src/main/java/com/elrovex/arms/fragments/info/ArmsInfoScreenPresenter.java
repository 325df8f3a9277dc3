package com.elrovex.arms.fragments.info;

import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenContract;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.util.Map;

/**
 * Presenter for info screens in the ARMS app. This is based on the standard presenter for displaying info screens but adds a toolbar
 * with a back button and the home overflow menu.
 */
public class ArmsInfoScreenPresenter extends InfoScreenPresenter {

    public ArmsInfoScreenPresenter(InfoScreenContract.View view, InfoScreenDefinition infoScreenDefinition, Map<String, InfoScreenDefinition> allInfoScreenDefinitionsForThisScreenCollection) {
        super(view, infoScreenDefinition, allInfoScreenDefinitionsForThisScreenCollection);
    }

    /**
     * Called as the presenter is started, showing the tool bar with title, back button and overflow/options menu
     */
    @Override
    public void start() {
        // The toolbar is set after super.start(), so it replaces any toolbar the base start()
        // sets.
        super.start();
        // The title is treated as a string key, and the toolbar adds a back button and the home
        // overflow menu.
        view.setToolbar(new KeyStringDescriptor(infoScreenDefinition.title), new TopLeftToolbarBackButton(), new TopRightHomeOverflowMenu());
    }
}
