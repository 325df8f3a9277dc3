/*
 * Android fragment that draws the settings screen. It inflates a data-bound layout, starts its
 * presenter, labels the bottom bar Cancel and OK, and forwards each press to the presenter. The
 * presenter fills the holder layout that this fragment hands back from the binding. When changes
 * are unsaved, the presenter calls back to show a Yes/No dialog, and both answers return to the
 * presenter. The presenter must be attached before onCreateView runs, which SettingsPresenter's
 * constructor does through setPresenter.
 */
package com.elrovex.arms.fragments.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.R;
import com.elrovex.arms.databinding.FragmentSettingsBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.WhiteAlertDialog;

public class SettingsFragment extends BaseMvpFragment<SettingsContract.Presenter> implements SettingsContract.View
{
	private FragmentSettingsBinding binding;

	@Override public void onResume()
	{
		super.onResume();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
									   Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_settings,
				container,
				false);


        // Keeps this fragment instance alive across configuration changes, so the binding and
        // presenter fields survive a rotation.
        setRetainInstance(true);

        // binding must be assigned before this call: start() adds items through the holder layout
        // returned from binding, and a null binding would fail there.
        presenter.start();

		binding.bottomNavBar.setLeftButtonText(new IdStringDescriptor(R.string.cancel));
		binding.bottomNavBar.setRightButtonText(new IdStringDescriptor(R.string.ok));
		binding.bottomNavBar.setButtonGravity(Gravity.CENTER);

		// Left is Cancel and right is OK, which matches the labels set above.
		binding.bottomNavBar.setListener(new BottomNavBar.NavBarListener()
		{
			@Override public void leftButtonClicked()
			{
				presenter.cancelButtonPressed();
			}

			@Override
			public void rightButtonClicked()
			{
				presenter.okayButtonPressed();
			}
		});

		return binding.getRoot();
	}

	/**
	 * Gives the base interactable-items view the container that items such as the language
	 * dropdown are placed in.
	 */
	@Override public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView()
	{
		return binding.interactableItemInListHolderLayout;
	}

	/**
	 * A new dialog is built on each call. Yes saves and restarts the activity, and No leaves
	 * without saving; the presenter decides both.
	 */
	@Override public void showDoYouWantToSaveChangesDialog()
	{
		WhiteAlertDialog dialog = new WhiteAlertDialog(getActivity());
		dialog.setMessage(getString(R.string.would_you_like_to_save_your_changes));
		dialog.setTitle(getString(R.string.save_changes));
		dialog.setPositiveButton(getString(R.string.yes),
				new View.OnClickListener()
				{
					@Override public void onClick(android.view.View view)
					{
						presenter.saveChangesDialogYesButtonPressed();
					}
				});
		dialog.setNegativeButton(getString(R.string.no),
				new View.OnClickListener()
				{
					@Override public void onClick(android.view.View view)
					{
						presenter.saveChangesDialogNoButtonPressed();
					}
				});
		dialog.show();
	}
}
