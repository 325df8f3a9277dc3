/*
 * Enables the support ActionBar's home-as-up slot and replaces its indicator with a white close
 * drawable, so the top-left control shows a close icon instead of an arrow.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons;

import android.content.Context;
import android.support.v7.app.ActionBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;

public class TopLeftToolbarCloseButton extends TopLeftToolbarButton {

    @Override
    public void setupToolbar(ActionBar actionBar, Context context) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
    }
}
