/*
 * List item that stores a label, four PinState values and an info-button flag, and renders them as
 * a SwitchSetView.
 */
package com.elrovex.arms.fragments.selectItemFromList.itemInList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.R;
import com.elrovex.arms.customAndroidClasses.views.arms.SwitchSetView;
import com.elrovex.arms.enums.config.PinState;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ConfigSwitchInRoundedRectItemInList extends ItemInList {
    private PinState switch1State;
    private PinState switch2State;
    private PinState switch3State;
    private PinState switch4State;
    private StringDescriptor label;
    private boolean infoButtonEnabled;

    public ConfigSwitchInRoundedRectItemInList(StringDescriptor label, PinState switch1State, PinState switch2State, PinState switch3State, PinState switch4State, boolean infoButtonEnabled)  {
        this.label = label;
        this.switch1State = switch1State;
        this.switch2State = switch2State;
        this.switch3State = switch3State;
        this.switch4State = switch4State;
        this.infoButtonEnabled = infoButtonEnabled;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup unused, View.OnClickListener itemInfoButtonOnClickListener) {
        // The label is evaluated against the given context each time a view is built. The parent
        // argument is ignored, so the view is returned unattached and the list adds it itself.
        SwitchSetView switchSetView = new SwitchSetView(context, label.evaluate(context), switch1State, switch2State, switch3State, switch4State, infoButtonEnabled);
        // The listener receives the whole switch set view, not the info button
        switchSetView.findViewById(R.id.info_button).setOnClickListener(view -> {
            itemInfoButtonOnClickListener.onClick(switchSetView);
        });
        return switchSetView;
    }
}
