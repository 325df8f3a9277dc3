package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListFragment;

import java.util.Map;

/**
 * This class displays an information screen to your users.
 */
public class InfoScreenFragment extends BaseSelectItemFromListFragment<InfoScreenContract.Presenter> implements InfoScreenContract.View {



    @Override
    public void openNewInfoScreen(InfoScreenDefinition infoScreenDefinition, Map<String, InfoScreenDefinition> allInfoScreenDefinitions) {

        // open the new information screen, after the current one
        InfoScreenFragment newInfoScreen = new InfoScreenFragment();
        // The presenter constructor registers itself with the new fragment through setPresenter,
        // so building it here is all that is needed before the fragment is opened.
        new InfoScreenPresenter(newInfoScreen, infoScreenDefinition, allInfoScreenDefinitions);
        // The new screen is opened after the current one.
        getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(newInfoScreen);

    }

}
