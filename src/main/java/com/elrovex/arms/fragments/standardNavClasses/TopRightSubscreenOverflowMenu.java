/*
 * Toolbar overflow menu for subscreens with About, Contact, Help and Settings, the same entries in
 * the same order as the About menu. It is rebuilt on each prepare call, and a tapped item is
 * resolved through TopRightToolbarMenuItemType, which acts on the current fragment.
 */
package com.elrovex.arms.fragments.standardNavClasses;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;

public class TopRightSubscreenOverflowMenu extends TopRightToolbarButton
{
	@Override
	public void onPrepareOptionsMenu(Menu menu, Context context)
	{
		// Clearing first keeps entries from piling up when the menu is prepared again.
		menu.clear();

		TopRightToolbarMenuItemType.ABOUT.addToMenu(menu, context);
		TopRightToolbarMenuItemType.CONTACT.addToMenu(menu, context);
		TopRightToolbarMenuItemType.HELP.addToMenu(menu, context);
		TopRightToolbarMenuItemType.SETTINGS.addToMenu(menu, context);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment currentFragment, Context context)
	{
		TopRightToolbarMenuItemType menuItemType = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

		// Returns false when the item maps to no type, which marks the selection as unhandled.
		return menuItemType == null ? false : menuItemType.onOptionsItemSelected(currentFragment);
	}
}
