/*
 * Toolbar button that shows a single info entry in place of an overflow list. It is rebuilt on
 * each prepare call, and a tap is resolved through TopRightToolbarMenuItemType against the current
 * fragment.
 */
package com.elrovex.arms.fragments.standardNavClasses;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;

public class TopRightInfoButton extends TopRightToolbarButton
{
	@Override
	public void onPrepareOptionsMenu(Menu menu, Context context)
	{
		// Clearing first leaves only the info entry, even when the menu is prepared again.
		menu.clear();

		TopRightToolbarMenuItemType.INFO_BUTTON.addToMenu(menu, context);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment currentFragment, Context context)
	{
		TopRightToolbarMenuItemType menuItemType = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

		// Returns false when the item maps to no type, leaving the selection unhandled.
		return menuItemType == null ? false : menuItemType.onOptionsItemSelected(currentFragment);
	}
}
