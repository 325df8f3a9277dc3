/*
 * Defines the entries of the top-right toolbar menu, each with a title string and an analytics
 * value. addToMenu registers an entry using its ordinal as the item id.
 * getMenuItemTypeFromMenuItem maps a selected item back to its entry by that id, and
 * onOptionsItemSelected then runs the entry's action on the hosting navigation activity or
 * fragment. Because ids are ordinals, reordering the constants changes every item id, so adding
 * and lookup both rely on the declaration order.
 */
package com.elrovex.arms.fragments.standardNavClasses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.fragments.About.AboutFragment;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListFragment;
import com.elrovex.arms.fragments.selectItemFromList.sectionKeyScreen.SectionKeyScreenPresenter;
import com.elrovex.arms.fragments.settings.SettingsFragment;
import com.elrovex.arms.fragments.settings.SettingsPresenter;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;

public enum TopRightToolbarMenuItemType {
    HOME(R.string.home, "home"),
    ABOUT(R.string.about, "about"),
    SETTINGS(R.string.settings, "settings"),
    CONTACT(R.string.contact, "contact"),
    HELP(R.string.help, "help"),
    /**
     * Only INFO_BUTTON uses the three-argument constructor, which marks it always visible and
     * gives it an icon; the other entries get a title only.
     */
    INFO_BUTTON(R.string.info, R.drawable.info_icon, "info");

    @StringRes
    private int stringId;
    /**
     * Set to true only by the icon constructor; addToMenu reads it to decide whether the item is
     * shown as an action button with an icon.
     */
    private boolean isAlwaysVisible = false;
    String keyName;
    @DrawableRes
    private int drawableId;
    private String analyticsValue;

    public String getKeyName() {
        return keyName;
    }

    TopRightToolbarMenuItemType(String keyName) {
      this.keyName = keyName;
    }

    TopRightToolbarMenuItemType(@StringRes int stringId, @DrawableRes int drawableId, String analyticsValue){
        this.stringId = stringId;
        this.isAlwaysVisible = true;
        this.drawableId = drawableId;
        this.analyticsValue = analyticsValue;

    }

    TopRightToolbarMenuItemType(@StringRes int stringId, String analyticsValue){
        this.stringId = stringId;
        this.analyticsValue = analyticsValue;

    }

    /**
     * Adds this entry with no group and no order, using the ordinal as item id, so ABOUT becomes
     * id 1. Entries flagged as always visible also get their icon and SHOW_AS_ACTION_ALWAYS.
     */
    public void addToMenu(Menu menu, Context context){
        MenuItem menuItem = menu.add(Menu.NONE, this.ordinal(), Menu.NONE,
                context.getString(stringId));

        if (this.isAlwaysVisible){
            menuItem.setVisible(true);
            menuItem.setIcon(drawableId);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    /**
     * Runs the action for this entry and always returns false, whichever case ran.
     */
    public boolean onOptionsItemSelected(StandardNavFragment standardNavFragment) {
        switch (this) {
            case HOME:
                // Index 0 is the first entry in the activity's navigation history, so HOME goes
                // back to that first fragment.
                standardNavFragment.getStandardNavActivity().navGoBackToFragmentAtIndexInHistory(0);
                break;
            case ABOUT:
                standardNavFragment.getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(AboutFragment.getAboutFragmentWithArguments(StaticJsonDataManager.staticAboutDefinition));
                break;
            case CONTACT:

                // Builds a view intent from the contact URL string resource and starts it from the
                // hosting activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(standardNavFragment.getString(R.string.contact_url)));
                standardNavFragment.getStandardNavActivity().startActivity(intent);
                break;
            case SETTINGS:
                //fragment for settings
                SettingsFragment settingsFragment = new SettingsFragment();

                //presenter for settings
                SettingsPresenter settingsPresenter = new SettingsPresenter(settingsFragment);

                // The presenter is built with the fragment before navigation, and this method
                // keeps no other reference to it.
                standardNavFragment.getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(settingsFragment);
                break;

            case HELP:
                //list item fragment and presenter
                SelectItemFromListFragment selectItemFromListFragment = new SelectItemFromListFragment();
                // The lookup by the key "help" gives null if sectionKeyMap has no such entry, and
                // that null is passed on to the presenter.
                SectionKeyScreenPresenter helpPresenter = new SectionKeyScreenPresenter(selectItemFromListFragment, StaticJsonDataManager.sectionKeyMap.get("help"));

                standardNavFragment.getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(selectItemFromListFragment);
                break;

            case INFO_BUTTON:
                // The info icon has no fixed action here; the current fragment handles it and
                // receives the ordinal as the button id.
                standardNavFragment.onTopRightToolbarButtonClicked(this.ordinal());
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Compares each constant's ordinal with the item id in turn. It returns null for any item
     * whose id matches no ordinal.
     */
    public static TopRightToolbarMenuItemType getMenuItemTypeFromMenuItem(MenuItem menuItem){
        for (TopRightToolbarMenuItemType type : TopRightToolbarMenuItemType.values()){
            if (type.ordinal() == menuItem.getItemId()){
                return type;
            }
        }

        return null;
    }
}
