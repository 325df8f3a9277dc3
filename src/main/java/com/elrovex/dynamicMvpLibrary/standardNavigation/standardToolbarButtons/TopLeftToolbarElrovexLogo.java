/*
 * Enables the support ActionBar's home-as-up slot and replaces its indicator with a white symbol
 * drawable, so the top-left position shows that symbol instead of an arrow.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;
import android.support.v7.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarElrovexLogo extends TopLeftToolbarButton {

    @Override
    public void setupToolbar(ActionBar actionBar, Context context) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.white_elrovex_symbol);
    }
}
