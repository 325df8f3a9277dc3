/*
 * Shows the arm-type chooser. It fills a WhiteAlertWithSelections from the first three supplied
 * string descriptors, and the radio buttons map in order to HPRA, HPPA and HPMA. Clicking a radio
 * button writes that arm's name to shared preferences under ArmsTypes.armsSelectionUserDefaultsKey
 * at once, so the choice is stored before OK is pressed. OK closes the popup and tells the
 * presenter to reload the arm selection button only when a non-empty value is stored. Otherwise
 * the popup stays open.
 */
package com.elrovex.arms.fragments.selectItemFromList;

import android.view.View;

import com.elrovex.arms.R;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.home.WhiteAlertWithSelections;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * ARMS version of the 'select item from list' screen. It extends the base list fragment and adds a popup for choosing the arm type.
 */
public class SelectItemFromListFragment extends BaseSelectItemFromListFragment<SelectItemFromListContract.Presenter> implements SelectItemFromListContract.View {

    @Override
    public void displayWhitePopupWithSelections(ArrayList<StringDescriptor> stringDescriptors) {
        // The activity is the dialog's context, so this must run while the fragment is attached.
        WhiteAlertWithSelections customAlertDialog = new WhiteAlertWithSelections(getActivity());

        // Index 0 is the HPRA label, and the list needs at least three entries, or get throws
        // IndexOutOfBoundsException.
        customAlertDialog.setRadioButton1Text(stringDescriptors.get(0).evaluate(getActivity()), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The key is written twice in sequence, and the last write, the arm name, is the
                // value that remains.
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, "");
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, ArmsTypes.HPRA.toString());
            }
        });
        customAlertDialog.setRadioButton2Text(stringDescriptors.get(1).evaluate(getActivity()), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, "");
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, ArmsTypes.HPPA.toString());
            }
        });
        customAlertDialog.setRadioButton3Text(stringDescriptors.get(2).evaluate(getActivity()), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, "");
                saveStringValueToSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey, ArmsTypes.HPMA.toString());
            }
        });

        customAlertDialog.setTitle(getString(R.string.selectArmType));

        customAlertDialog.setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // An empty stored value means no arm has been chosen yet, so OK does nothing until
                // a radio button has been clicked.
                if(!getStringValueFromSharedPrefs(ArmsTypes.armsSelectionUserDefaultsKey,"").equals("")) {
                    customAlertDialog.dismiss();
                    // Without an override, the contract's default reloadArmSelectionButton is
                    // empty, so this only has an effect in presenters that implement it.
                    presenter.reloadArmSelectionButton();
                }
            }
        });

        customAlertDialog.show();
    }
}
