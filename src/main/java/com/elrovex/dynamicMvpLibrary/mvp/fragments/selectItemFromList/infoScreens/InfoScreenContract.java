package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListContract;

import java.util.Map;

/**
 * The presenter and view for an information screen ({@link InfoScreenFragment}/{@link InfoScreenPresenter}).
 */
public interface InfoScreenContract {

    /**
     * The presenter for {@link InfoScreenFragment}
     */
    interface Presenter extends BaseSelectItemFromListContract.Presenter {

    }


    /**
     * The view for {@link InfoScreenFragment}
     */
    interface View extends BaseSelectItemFromListContract.View<Presenter> {

        /**
         * Opens a new {@link InfoScreenFragment} screen as the next fragment after this information screen
         *
         * @param infoScreenDefinition      the {@link InfoScreenDefinition} for the new information screen
         * @param allInfoScreenDefinitions  a map of all info screen definitions
         */
        void openNewInfoScreen(InfoScreenDefinition infoScreenDefinition, Map<String, InfoScreenDefinition> allInfoScreenDefinitions);

    }

}
