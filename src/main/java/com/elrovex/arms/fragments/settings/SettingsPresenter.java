/*
 * Presenter for the settings screen. start() fills a language dropdown with the available locales,
 * each shown both by its name in the current locale and by its own native name, with the saved
 * position preselected. Selection callbacks store the pending choice in nullable fields and mark
 * the screen dirty. OK, or Yes in the dialog, writes the non-null choices through SettingsHelper
 * and restarts the activity. Cancel, Up and device Back leave directly when nothing changed, and
 * ask whether to save when something did.
 */
package com.elrovex.arms.fragments.settings;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.activities.App;
import com.elrovex.arms.helpers.SettingsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.TwoLineDropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class SettingsPresenter implements SettingsContract.Presenter, Serializable
{
	/**
	 * The callbacks compare item keys with ==, so an item must be built with this exact constant
	 * instance; an equal string created elsewhere would not match.
	 */
	public static final Object ITEM_OBJECT_LANGUAGE_DROPDOWN = "language";
	public static final Object ITEM_OBJECT_SHOW_SYSTEM_CONFIG_SECTION = "show system config";

	/**
	 * Not serialized with the presenter, so after deserialization setView must attach a view
	 * before any call that uses it.
	 */
	private transient SettingsContract.View view;


	private Locale selectedLocale = null;
	/**
	 * Holds Locale.toString of the picked locale, for example en_US. It stays null until a
	 * language is picked, and saving then leaves the stored language alone.
	 */
	private String selectedLocaleId = null;
	/**
	 * Boxed so that null can mean "not changed on this screen", which is separate from true and
	 * false.
	 */
	private Boolean selectedShouldShowSystemConfiguration = null;
	/**
	 * Decides whether Cancel leaves at once or first shows the save prompt. It is reset only after
	 * a successful save.
	 */
	private boolean changesMadeButNotSaved = false;

	public SettingsPresenter(SettingsContract.View view)
	{
		this.view = view;
		view.setPresenter(this);
	}

	@Override public void start()
	{
		ArrayList<StringDescriptor> languages = new ArrayList<>();
		ArrayList<StringDescriptor> languagesNative = new ArrayList<>();

		// The two lists are built in the same order as getAvailableLanguageLocales, so a dropdown
		// index maps straight back to a locale in the selection callback.
		for (Locale locale: SettingsHelper.getAvailableLanguageLocales())
		{
			languages.add(new LiteralStringDescriptor(locale.getDisplayName()));
			languagesNative.add(new LiteralStringDescriptor(locale.getDisplayName(locale)));
		}

		view.setToolbar(new IdStringDescriptor(R.string.settings), new TopLeftToolbarBackButton(), null);
		// The dropdown always sits at index 0. Its initial selection comes from the saved
		// position, so reopening the screen shows the stored language.
		view.setItemAtIndex(0, new TwoLineDropdownInteractableItem(
				ITEM_OBJECT_LANGUAGE_DROPDOWN,
				languages,
				languagesNative,
				SettingsHelper.getSavedLanguagePosition()));
		view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_LANGUAGE_DROPDOWN, new IdStringDescriptor(R.string.language), false);
	}

	@Override public void deviceBackButtonPressed()
	{
		cancelButtonPressed();
	}

	@Override public void topLeftUpButtonPressed()
	{
		cancelButtonPressed();
	}

	@Override public void setView(Object viewObject)
	{
		this.view = (SettingsContract.View) viewObject;
	}

	@Override
	public void okayButtonPressed()
	{
		saveEnteredSettingsAndRestartApp();
	}

	@Override
	public void cancelButtonPressed()
	{
		// For example, picking a language sets the flag, and a later Cancel shows the dialog
		// instead of leaving.
		if(changesMadeButNotSaved)
		{
			view.showDoYouWantToSaveChangesDialog();
		}
		else
		{
			view.goBackToPreviousFragmentOrDoNothing();
		}
	}

	@Override
	public void saveChangesDialogYesButtonPressed()
	{
		saveEnteredSettingsAndRestartApp();
	}

	/**
	 * No discards the pending choices without clearing them. It uses the close-activity variant of
	 * going back, whereas a clean Cancel does nothing when there is no previous fragment.
	 */
	@Override public void saveChangesDialogNoButtonPressed()
	{
		view.goBackToPreviousFragmentOrCloseActivity();
	}

	@Override
	public void interactableItemThatSupportsMultiSelectSelectionChanged(int position, Object itemObject, int selectedIndex)
	{
		// selectedIndex indexes the same locale list that start() used, so that list's order must
		// not change between the two calls.
		if(itemObject == ITEM_OBJECT_LANGUAGE_DROPDOWN)
		{
			selectedLocale = SettingsHelper.getAvailableLanguageLocales().get(selectedIndex);
			selectedLocaleId = selectedLocale.toString();
			changesMadeButNotSaved = true;
		}
		else if(itemObject == ITEM_OBJECT_SHOW_SYSTEM_CONFIG_SECTION)
		{
			// Index 0 means show and any other index means hide; for example, index 1 stores
			// false.
			selectedShouldShowSystemConfiguration = (selectedIndex == 0);
			changesMadeButNotSaved = true;
		}
	}

	@Override
	public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int position, Object itemObject)
	{
		if(itemObject == ITEM_OBJECT_SHOW_SYSTEM_CONFIG_SECTION)
		{
			view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get("settings_show_system_configuration"));
		}
	}

	private void saveEnteredSettingsAndRestartApp()
	{
		// If there are no shared preferences, nothing is stored and nothing restarts. The dirty
		// flag stays set, so Cancel keeps prompting.
		if(App.getAppInstance().getSharedPreferences() != null)
		{
			if(selectedLocaleId != null)
			{
				SettingsHelper.setSelectedLanguage(selectedLocaleId);
				// The locale is applied straight after storing it, so the restarted activity comes
				// up in the new language.
				App.getAppInstance().updateAppLocale();
			}
			// Likewise null means the system configuration choice was never changed here.
			if(selectedShouldShowSystemConfiguration != null)
			{
				SettingsHelper.setShouldShowSystemConfiguration(selectedShouldShowSystemConfiguration);
			}
			// The flag is cleared before the restart so that later Cancel presses on this
			// presenter do not prompt again.
			changesMadeButNotSaved = false;
			view.restartActivity();
		}
	}
}
