/*
 * Pairs a config-screen presenter and view. Each extends the library's interactable-list and
 * bottom-nav-bar contracts, and adds a subtitle, a header, and an onboarding popup whose close is
 * reported back to the presenter.
 */
package com.elrovex.arms.fragments.configScreens;

import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar.BottomNavBarBaseContract;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public interface ConfigScreenContract {

    interface Presenter extends InteractableItemsBaseContract.Presenter, BottomNavBarBaseContract.Presenter{
        /**
         * true means the user finished the popup through its complete button; false means they
         * closed it with the back button.
         */
        void onboardingPopupClosed(boolean closedByCompleteButton);
    }

    interface View extends InteractableItemsBaseContract.View<Presenter>, BottomNavBarBaseContract.View<Presenter>, ArmsNavigatableView {

        void setSubtitle(StringDescriptor descriptor);

        void setHeaderText(StringDescriptor descriptor);

        /**
         * selectedPageIndex is the page the popup opens on; ConfigScreenParentPresenter passes 0.
         */
        void displayOnboardingPopup(JsonOnboardingPopup onboardingPopupDefinition, int selectedPageIndex);
    }
}
