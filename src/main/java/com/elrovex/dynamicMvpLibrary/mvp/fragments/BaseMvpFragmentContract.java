package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import com.elrovex.dynamicMvpLibrary.mvp.BaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;

/**
 * Interface template for Fragment views and presenter for MVP implementation to inherit in a specific implementation
 * All view "actions" that the presenter can do should be in this class
 */
public class BaseMvpFragmentContract {

    /**
     * The set of view actions a presenter may call. The fragment implementation forwards
     * navigation to its StandardNavActivity and stores values in the default shared preferences.
     */
    public interface View<P extends Presenter> extends BaseContract.View<P> {

        /**
         * Set up the toolbar
         *
         * @param title            Title of the toolbar
         * @param topLeftButton    Top left up button
         * @param topRightMenuItem Top right menu item
         */
        void setToolbar(StringDescriptor title, TopLeftToolbarButton topLeftButton, TopRightToolbarButton topRightMenuItem);

        /**
         * Go back to the previous fragment through activity. Finish activity if last fragment is reached.
         */
        void goBackToPreviousFragmentOrCloseActivity();

        /**
         * Go back to the previous fragment through activity. Do nothing if last fragment is reached
         */
        void goBackToPreviousFragmentOrDoNothing();

        /**
         * Go back through history for a given number of times to nab previous fragment.
         *
         * @param numberToGoBack number of points in history to go back to pick a previous fragment.
         */
        void goBackNumberOfFragments(int numberToGoBack);

        /**
         * Get the number of fragments that currently exist in the history.
         *
         * @return How many fragments in history
         */
        int navGetNumberOfFragmentsInHistory();

        /**
         * Go back to a specific fragment based on the index.
         *
         * @param index index of the fragment to go back to.
         */
        void goBackToFragmentAtIndex(int index);

        /**
         * Add of edit a key & value to shared prefs
         *
         * @param key   key identify the value
         * @param value new value
         */
        void saveStringValueToSharedPrefs(String key, String value);

        /**
         * Get pre-saved value from shared prefs
         *
         * @param key identify the value
         * @param defaultValue if no value for key found, return default
         * @return value founded
         */
        String getStringValueFromSharedPrefs(String key, String defaultValue);

        /**
         * Add of edit a key & value to shared prefs
         *
         * @param key   key identify the value
         * @param value new value
         */
        void saveIntValueToSharedPrefs(String key, int value);

        /**
         * Get pre-saved value from shared prefs
         *
         * @param key identify the value
         * @param defaultValue if no value for key found, return default
         * @return value founded
         */
        int getIntValueFromSharedPrefs(String key, int defaultValue);

        /**
         * Add of edit a key & value to shared prefs
         *
         * @param key   key identify the value
         * @param value new value
         */
        void saveFloatValueToSharedPrefs(String key, float value);

        /**
         * Get pre-saved value from shared prefs
         *
         * @param key identify the value
         * @param defaultValue if no value for key found, return default
         * @return value founded
         */
        float getFloatValueFromSharedPrefs(String key, float defaultValue);

        /**
         * Add of edit a key & value to shared prefs
         *
         * @param key   key identify the value
         * @param value new value
         */
        void saveBooleanValueToSharedPrefs(String key, boolean value);

        /**
         * Get pre-saved value from shared prefs
         *
         * @param key identify the value
         * @param defaultValue if no value for key found, return default
         * @return value founded
         */
        boolean getBooleanValueFromSharedPrefs(String key, boolean defaultValue);

        /**
         * Shows the user a pop-up which allows them to input a line of text
         *
         * @param messageBoxTitleResourceDescriptor   Title on the pop-up
         * @param messageBoxMessageResourceDescriptor Message that shows on the pop-up
         * @param hintToUser                          Hint to user text for the text box
         * @param existingText                        Body text that will show in the interactive input Edit Text
         */
        void showInputTextPopup(StringDescriptor messageBoxTitleResourceDescriptor, StringDescriptor messageBoxMessageResourceDescriptor, StringDescriptor hintToUser, StringDescriptor existingText);

        /**
         * Tell associated activity reload entire activity. Use this as a last resort only.
         */
        void restartActivity();
    }

    /**
     * Only deviceBackButtonPressed and topLeftUpButtonPressed must be implemented. Every other
     * callback defaults to doing nothing. The base fragment casts the presenter to Serializable
     * when saving state, so implementations must be Serializable.
     */
    public interface Presenter extends BaseContract.Presenter {

        /**
         * A callback for when top right button is clicked.
         *
         * @param index index of the button (starts at 0)
         */
        default void topRightMenuItemButtonClicked(int index) {
        }

        /**
         * A callback when the user clicks the device back button.
         */
        void deviceBackButtonPressed();

        /**
         * A callback for when the user clicks the button in the top left menu.
         */
        void topLeftUpButtonPressed();

        /**
         * A callback for when the fragment is removed forwards. I.e. the user hasn't pressed back, the user has brought up another fragment
         */
        default void onNavigatedAwayFromForwards() {
        }

        /**
         * A callback for when a fragment is navigated back to. I.e. the user pressed back and is back on this fragment
         */
        default void onNavigatedBackTo() {
        }

        /**
         * Called about 5 s after forward navigation, and only if the fragment has not been
         * navigated back to by then. Exceptions thrown here are logged as non-fatal and do not
         * propagate. It may run more than once if the user navigates away, back and away again
         * quickly.
         */
        default void afterNavigatedAwayFromCleanUpResources() {
        }

        /**
         * enteredValue is the text in the box when a button was tapped, even for Cancel.
         * buttonEnterPressed is true for OK and false for Cancel. Nothing calls this when the
         * dialog is dismissed any other way.
         */
        default void inputTextPopupClosed(String enteredValue, boolean buttonEnterPressed) {
        }

    }
}
