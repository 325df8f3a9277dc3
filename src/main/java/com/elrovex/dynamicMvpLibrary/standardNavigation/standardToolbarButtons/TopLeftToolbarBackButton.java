/*
 * Enables the support ActionBar's home-as-up slot and replaces its indicator with a white
 * back-arrow drawable, giving one concrete top-left toolbar button variant.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;
import android.support.v7.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarBackButton extends TopLeftToolbarButton {

    @Override
    public void setupToolbar(ActionBar actionBar, Context context) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }
}
