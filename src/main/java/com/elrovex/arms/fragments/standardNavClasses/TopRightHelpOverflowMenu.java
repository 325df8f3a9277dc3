/*
 * Toolbar overflow menu with Home, Contact and Settings and no Help entry. It is rebuilt on each
 * prepare call, and taps are resolved through TopRightToolbarMenuItemType, which acts on the
 * current fragment.
 */
package com.elrovex.arms.fragments.standardNavClasses;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;

public class TopRightHelpOverflowMenu extends TopRightToolbarButton
{
	@Override
	public void onPrepareOptionsMenu(Menu menu, Context context)
	{
		// Clearing first keeps entries from piling up when the menu is prepared again.
		menu.clear();

		TopRightToolbarMenuItemType.HOME.addToMenu(menu, context);
		TopRightToolbarMenuItemType.CONTACT.addToMenu(menu, context);
		TopRightToolbarMenuItemType.SETTINGS.addToMenu(menu, context);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment currentFragment, Context context)
	{
		TopRightToolbarMenuItemType menuItemType = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

		// Returns false for an item that maps to no type, leaving that selection unhandled.
		return menuItemType == null ? false : menuItemType.onOptionsItemSelected(currentFragment);
	}
}
