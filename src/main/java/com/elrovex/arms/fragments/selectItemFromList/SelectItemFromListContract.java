package com.elrovex.arms.fragments.selectItemFromList;

import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * The View interface extends the base list View and the ARMS navigatable view, adding the arm type selection popup;
 * the Presenter extends the base Presenter with an optional hook to reload the arm selection button.
 */
public interface SelectItemFromListContract {

    interface View extends BaseSelectItemFromListContract.View<Presenter>, ArmsNavigatableView {
        /**
         * Needs at least three descriptors. Indices 0, 1 and 2 label the HPRA, HPPA and HPMA
         * buttons.
         */
        void displayWhitePopupWithSelections(ArrayList<StringDescriptor> stringDescriptors);
    }

    interface Presenter extends BaseSelectItemFromListContract.Presenter {
        /**
         * Empty by default, so presenters that do not override it do nothing after OK.
         */
        default void reloadArmSelectionButton() {
        }
    }

}
