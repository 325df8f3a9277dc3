package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import java.io.Serializable;

/**
 * The items at the right of the toolbar. Serializable because the fragment stores it in its
 * saved-state Bundle.
 */
public abstract class TopRightToolbarButton implements Serializable {
    public abstract void onPrepareOptionsMenu(Menu menu, Context context);

    /**
     * @return true when the item was handled
     */
    public abstract boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment currentFragment, Context context);
}
