/*
 * Declares the settings screen's view and presenter pair. The view can show a save-changes prompt
 * and navigate. The presenter receives the bottom bar's OK and Cancel presses and the prompt's Yes
 * and No answers.
 */
package com.elrovex.arms.fragments.settings;

import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;

public interface SettingsContract
{
	public interface View extends InteractableItemsBaseContract.View<Presenter>, ArmsNavigatableView
	{
		public void showDoYouWantToSaveChangesDialog();
	}

	public interface Presenter extends InteractableItemsBaseContract.Presenter
	{
		public void okayButtonPressed();
		public void cancelButtonPressed();

		public void saveChangesDialogYesButtonPressed();
		public void saveChangesDialogNoButtonPressed();
	}
}
