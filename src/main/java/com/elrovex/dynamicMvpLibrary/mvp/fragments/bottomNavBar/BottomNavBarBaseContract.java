/*
 * Interfaces for fragment views with a bottom navigation bar. The view supplies the bar, and each
 * setter default first attaches a listener that forwards left and right clicks to the presenter,
 * then updates the bar. The presenter's click hooks do nothing by default.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

/**
 * A base MVP contract for MVP fragments that contain a bottom navigation bar
 */
public interface BottomNavBarBaseContract {

    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P> {


        /**
         * Every setter calls this several times, so it must keep returning the same bar; otherwise
         * the text, enabled state and listener would land on different bars.
         */
        BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView();

        default void setBottomNavBarLeftButton(StringDescriptor buttonTitle, boolean enabled) {
            privateSetupPresenterAsListener();
            provideBottomNavBarToBottomNavBarBaseContractView().setLeftButtonText(buttonTitle);
            provideBottomNavBarToBottomNavBarBaseContractView().setLeftButtonIsEnabled(enabled);
        }

        default void setBottomNavBarRightButton(StringDescriptor buttonTitle, boolean enabled) {
            privateSetupPresenterAsListener();
            provideBottomNavBarToBottomNavBarBaseContractView().setRightButtonText(buttonTitle);
            provideBottomNavBarToBottomNavBarBaseContractView().setRightButtonEnabled(enabled);
        }

        default void setBottomNavBarVisibility(boolean isVisible) {
            privateSetupPresenterAsListener();
            provideBottomNavBarToBottomNavBarBaseContractView().setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        /**
         * Each setter call replaces the bar's listener with a new one. The listener calls
         * getPresenter() at click time, so a presenter swapped in later still gets the clicks.
         */
        default void privateSetupPresenterAsListener() {
            provideBottomNavBarToBottomNavBarBaseContractView().setListener(new BottomNavBar.NavBarListener() {
                @Override
                public void leftButtonClicked() {
                    getPresenter().bottomNavBarLeftButtonClicked();
                }

                @Override
                public void rightButtonClicked() {
                    getPresenter().bottomNavBarRightButtonClicked();
                }
            });
        }


    }

    interface Presenter extends BaseMvpFragmentContract.Presenter {


        /**
         * No-op by default, so presenters override only the buttons they use.
         */
        default void bottomNavBarLeftButtonClicked() {
        }

        default void bottomNavBarRightButtonClicked() {
        }

    }

}
