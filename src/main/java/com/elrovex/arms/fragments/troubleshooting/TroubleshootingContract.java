/*
 * Pairs the troubleshooting view and presenter. The view combines the interactable item list, the
 * bottom navigation bar and Arms navigation, and the presenter combines the matching list and
 * bottom bar presenter contracts.
 */
package com.elrovex.arms.fragments.troubleshooting;

import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar.BottomNavBarBaseContract;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;

public interface TroubleshootingContract {

    interface View extends InteractableItemsBaseContract.View<Presenter>,
            BottomNavBarBaseContract.View<Presenter>, ArmsNavigatableView{



    }

    interface Presenter extends InteractableItemsBaseContract.Presenter, BottomNavBarBaseContract.Presenter{

    }
}
