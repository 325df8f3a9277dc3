/*
 * Serializable up-button setup that the fragment saves in its state and applies to the ActionBar.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Context;
import android.support.v7.app.ActionBar;

import java.io.Serializable;

public abstract class TopLeftToolbarButton implements Serializable {
    public abstract void setupToolbar(ActionBar actionBar, Context applicationContext);
}
