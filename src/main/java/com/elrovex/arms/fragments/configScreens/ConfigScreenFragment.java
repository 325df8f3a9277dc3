/*
 * Draws a config screen from a data-bound layout and hands the layout's list holder and bottom bar
 * to the base MVP contracts, which fill them. It also shows and hides the title areas, and owns at
 * most one onboarding popup at a time. The popup's close callbacks clear the held reference before
 * telling the presenter how the popup was closed.
 */
package com.elrovex.arms.fragments.configScreens;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elrovex.arms.R;
import com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.databinding.FragmentConfigSetupScreenBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

public class ConfigScreenFragment extends BaseMvpFragment<ConfigScreenContract.Presenter> implements ConfigScreenContract.View {

    private FragmentConfigSetupScreenBinding binding;
    private OnboardingPopupView currentlyShownOnboardingPopup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The fragment is retained across configuration changes, so fields such as the presenter
        // outlive the view. The scroll view is reset so that each new view starts at the top.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config_setup_screen, container, false);

        // Retain this fragment
        setRetainInstance(true);

        // ensuring the fragment loads showing at the top of the scrollview
        binding.verticalScroll.smoothScrollTo(0, 0);

        return binding.getRoot();
    }

    @Override
    public void setSubtitle(StringDescriptor descriptor) {
        if (descriptor != null) {
            // A null descriptor hides the subtitle instead of showing empty text.
            binding.titleXy.setText(descriptor.evaluate(getActivity()));
            binding.titleXy.setVisibility(View.VISIBLE);
        } else {
            binding.titleXy.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHeaderText(StringDescriptor descriptor) {
        if (descriptor != null) {
            binding.innerTitle.setText(descriptor.evaluate(getActivity()));
            binding.innerTitle.setVisibility(View.VISIBLE);
            // The header's divider is shown and hidden together with the header text.
            binding.innerTitle.setTextSize(18);
            binding.gradientDivider.setVisibility(View.VISIBLE);
        } else {
            binding.innerTitle.setVisibility(View.GONE);
            binding.gradientDivider.setVisibility(View.GONE);
        }
    }

    /**
     * These providers hand the layout's views to the base contracts, which fill the item list and
     * control the bottom bar.
     */
    @Override
    public BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView() {
        return binding.bottomNavBar;
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return binding.dynamicComponentHolder;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An open popup goes with the view, quietly, as when it is replaced. start() shows the paged
     * popup again when the view is rebuilt; a single-page one is not reopened.
     */
    @Override
    public void onDestroyView() {
        if (currentlyShownOnboardingPopup != null) {
            // Detaching the listener first means that any close callback this popup fires no
            // longer reaches the presenter.
            currentlyShownOnboardingPopup.setOnOnboardingClosedListener(null);
            currentlyShownOnboardingPopup.dismiss();
            currentlyShownOnboardingPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void displayOnboardingPopup(JsonOnboardingPopup onboardingPopupDefinition, int selectedPageIndex) {
        // Dismiss if already shown
        if (currentlyShownOnboardingPopup != null) {
            currentlyShownOnboardingPopup.setOnOnboardingClosedListener(null);
            currentlyShownOnboardingPopup.dismiss();
        }

        // Each callback clears the field before notifying the presenter, so a popup the presenter
        // shows in response is not overwritten afterwards.
        currentlyShownOnboardingPopup = new OnboardingPopupView(getActivity(), onboardingPopupDefinition, selectedPageIndex, new OnboardingPopupView.OnboardingClosedListener() {
            @Override
            public void closedByBackButton() {
                ConfigScreenFragment.this.currentlyShownOnboardingPopup = null;
                presenter.onboardingPopupClosed(false);
            }

            @Override
            public void closedByCompleteButton() {
                ConfigScreenFragment.this.currentlyShownOnboardingPopup = null;
                presenter.onboardingPopupClosed(true);
            }
        });
        try {
            // If the window token is no longer valid, the popup is kept in the field but is not
            // shown, and a later replacement or onDestroyView still dismisses it.
            currentlyShownOnboardingPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            //the window token is no longer valid, so the popup is not shown
        }
    }
}
