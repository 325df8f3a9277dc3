package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;

import java.io.Serializable;

/**
 * Base Fragment that implements interface to simplify view actions in Presenter
 */
public class BaseMvpFragment<P extends BaseMvpFragmentContract.Presenter> extends StandardNavFragment implements BaseMvpFragmentContract.View<P> {

    /**
     * Expected to be set through setPresenter before onCreate. If it is still null after onCreate,
     * the fragment asks its activity to restart.
     */
    public P presenter;

    private static final String BUNDLE_KEY_PRESENTER = "presenter";
    /**
     * Set on forward navigation and cleared by fragmentNavigatedBackTo. The delayed cleanup only
     * runs if this is still true when it fires, so returning within 5 s skips it.
     */
    private boolean hasFragmentBeenNavigatedAwayFrom = false;
    /**
     * Counts forward navigations, so only the check posted by the latest one runs the cleanup.
     */
    private int numberOfTimesNavigatedAwayFrom = 0;

    /**
     * Connect the presenter and view in this method
     *
     * @param presenter presenter class for an MVP implementation
     */
    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    /**
     * For store the presenter object throughout activity re-creation
     *
     * @param outState Instance of {@link Bundle}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(presenter != null) {
            // The cast means every presenter implementation must be Serializable. Otherwise saving
            // state throws ClassCastException.
            outState.putSerializable(BUNDLE_KEY_PRESENTER, (Serializable) presenter);
        }
    }

    /**
     * When the fragment is created we will try to re-create the presenter from a previous instance
     *
     * @param savedInstanceState Instance of {@link Bundle}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the presenter before any view is created. Runs again in onActivityCreated.
        attemptToLoadPresenterFromBundleOrRestartApp(savedInstanceState);
    }

    /**
     * When the associated activity is created we tell presenter to start working.
     *
     * @param savedInstanceState Instance of {@link Bundle}
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Second pass. If there is still no presenter, the restart is requested again and start()
        // is skipped below.
        attemptToLoadPresenterFromBundleOrRestartApp(savedInstanceState);

        if (presenter != null) {
            presenter.start();
        }
    }

    /**
     * A presenter found in the bundle replaces the current field. If neither source yields one,
     * this logs a non-fatal and restarts the activity instead of throwing, so callers must still
     * handle a null presenter.
     */
    private void attemptToLoadPresenterFromBundleOrRestartApp(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The cast to the base Presenter is checked. The cast to P is unchecked and cannot
            // fail here.
            BaseMvpFragmentContract.Presenter reCreatedPresenter = (BaseMvpFragmentContract.Presenter) savedInstanceState.getSerializable(BUNDLE_KEY_PRESENTER);
            if (reCreatedPresenter != null) {
                presenter = (P) reCreatedPresenter;
                // Points the restored presenter's view calls at this fragment instance.
                presenter.setView(this);
            }
        }

        if (presenter == null) {
            RuntimeException exception = new RuntimeException("Fragment has no presenter in onCreate()");
            if (getStandardNavActivity() != null) {
                getStandardNavActivity().logCrashlyticsNonFatal(exception);
                getStandardNavActivity().navRestartActivity();
            } else if (getActivity() != null && getActivity() instanceof StandardNavActivity) {
                ((StandardNavActivity) getActivity()).logCrashlyticsNonFatal(exception);
                ((StandardNavActivity) getActivity()).navRestartActivity();
            }
        }
    }

    /**
     * Forwards the device back button press to the presenter
     */
    @Override
    public void onBackPressedFromActivity() {
        // Requires a presenter. A null one throws NullPointerException here and in the other
        // forwarding methods.
        presenter.deviceBackButtonPressed();
    }

    /**
     * Forwards the top left up button press to the presenter
     */
    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        presenter.topLeftUpButtonPressed();
    }

    /**
     * Call this function to update toolbar
     *
     * @param title            Title of the toolbar
     * @param topLeftButton    Top left up button
     * @param topRightMenuItem Top right menu item
     */
    @Override
    public void setToolbar(StringDescriptor title, TopLeftToolbarButton topLeftButton, TopRightToolbarButton topRightMenuItem) {
        super.setToolbar(title, topLeftButton, topRightMenuItem);
    }


    /**
     * Go back to previous fragment or close the activity if last fragment is reached
     */
    @Override
    public void goBackToPreviousFragmentOrCloseActivity() {
        // A false result means there was no previous fragment, so the activity is finished
        // instead.
        if (!getStandardNavActivity().navGoBackToPreviousFragment()) {
            getStandardNavActivity().navFinishActivity();
        }
    }

    /**
     * Similar to goBackToPreviousFragmentOrCloseActivity except that this function does nothing if last fragment is reached
     */
    public void goBackToPreviousFragmentOrDoNothing() {
        // The result is ignored, so at the last fragment nothing happens.
        getStandardNavActivity().navGoBackToPreviousFragment();
    }

    @Override
    public void goBackNumberOfFragments(int numberToGoBack) {
        getStandardNavActivity().navGoBackNumberOfFragments(numberToGoBack);
    }

    @Override
    public int navGetNumberOfFragmentsInHistory() {
        return getStandardNavActivity().navGetNumberOfFragmentsInHistory();
    }

    @Override
    public void goBackToFragmentAtIndex(int index) {
        getStandardNavActivity().navGoBackToFragmentAtIndexInHistory(index);
    }

    private SharedPreferences getSharedPreferences() {
        // Uses the application's default preferences file, so all fragments share keys. The
        // fragment must be attached, because getActivity() is dereferenced.
        return PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
    }

    /**
     * Add of edit a key & value to shared prefs
     *
     * @param key   key identify the value
     * @param value new value
     */
    public void saveStringValueToSharedPrefs(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // apply() writes to disk asynchronously, but the new value is visible to later reads at
        // once.
        editor.putString(key,value).apply();
    }

    /**
     * Get pre-saved value from shared prefs
     *
     * @param key identify the value
     * @param defaultValue if no value for key found, return default
     * @return value founded
     */
    public String getStringValueFromSharedPrefs(String key, String defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException. The same
        // holds for the other getters.
        return getSharedPreferences().getString(key, defaultValue);
    }

    /**
     * Add of edit a key & value to shared prefs
     *
     * @param key   key identify the value
     * @param value new value
     */
    public void saveIntValueToSharedPrefs(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key,value).apply();
    }

    /**
     * Get pre-saved value from shared prefs
     *
     * @param key identify the value
     * @param defaultValue if no value for key found, return default
     * @return value founded
     */
    public int getIntValueFromSharedPrefs(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * Add of edit a key & value to shared prefs
     *
     * @param key   key identify the value
     * @param value new value
     */
    public void saveFloatValueToSharedPrefs(String key, float value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(key,value).apply();
    }

    /**
     * Get pre-saved value from shared prefs
     *
     * @param key identify the value
     * @param defaultValue if no value for key found, return default
     * @return value founded
     */
    public float getFloatValueFromSharedPrefs(String key, float defaultValue) {
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    /**
     * Add of edit a key & value to shared prefs
     *
     * @param key   key identify the value
     * @param value new value
     */
    public void saveBooleanValueToSharedPrefs(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key,value).apply();
    }

    /**
     * Get pre-saved value from shared prefs
     *
     * @param key identify the value
     * @param defaultValue if no value for key found, return default
     * @return value founded
     */
    public boolean getBooleanValueFromSharedPrefs(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    /**
     * Shows the user a pop-up which allows them to input a line of text
     *
     * @param messageBoxTitleResourceDescriptor   Title on the pop-up
     * @param messageBoxMessageResourceDescriptor Message that shows on the pop-up
     * @param hintToUser                          Hint to user text for the text box
     * @param existingText                        Body text that will show in the interactive input Edit Text
     */
    @Override
    public void showInputTextPopup(StringDescriptor messageBoxTitleResourceDescriptor, StringDescriptor messageBoxMessageResourceDescriptor, StringDescriptor hintToUser, StringDescriptor existingText) {
        final EditText inputEditText = new EditText(
                getActivity());
        inputEditText.setHint(hintToUser.evaluate(getActivity()));
        inputEditText.setText(existingText.evaluate((getActivity())));
        // At density 2.0 the padding is 16 px and the margins are 46 px. The int casts truncate
        // fractions.
        float pixelsPerDp = UtilsHelper.dpToPx(getActivity(),1.0f);
        int padding = (int) (pixelsPerDp * 8);
        inputEditText.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margins = (int) (pixelsPerDp * 23);
        layoutParams.leftMargin = margins;
        layoutParams.rightMargin = margins;
        inputEditText.setLayoutParams(layoutParams);
        // The margins are FrameLayout.LayoutParams, so they only take effect inside a FrameLayout
        // parent.
        FrameLayout container = new FrameLayout(getActivity());
        container.addView(inputEditText);

        new AlertDialog.Builder(getActivity())
                .setTitle(messageBoxTitleResourceDescriptor.evaluate(getActivity()))
                .setMessage(messageBoxMessageResourceDescriptor.evaluate(getActivity()))
                .setView(container)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // Both buttons report the text as it is at the moment of the tap. The flag
                        // tells OK (true) from Cancel (false). No cancel listener is set, so
                        // dismissing the dialog another way sends no callback.
                        presenter.inputTextPopupClosed(
                                inputEditText.getText().toString(), true);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        presenter.inputTextPopupClosed(
                                inputEditText.getText().toString(), false);
                    }
                }).show();

    }

    @Override
    public void restartActivity() {
        getStandardNavActivity().navRestartActivity();
    }


    /**
     * Called by the standard fragment when user clicks the button with the index.
     *
     * @param index the index of the button that was clicked. 0 is always the first button.
     */
    @Override
    public void onTopRightToolbarButtonClicked(int index) {
        presenter.topRightMenuItemButtonClicked(index);
    }

    //Navigation included
    ///////////////////////////

    @Override
    public void fragmentNavigatedAwayFrom() {
        super.fragmentNavigatedAwayFrom();
        hasFragmentBeenNavigatedAwayFrom = true;
        // The presenter hears about forward navigation at once. Resource cleanup is deferred by
        // 5000 ms.
        presenter.onNavigatedAwayFromForwards();


        // A Handler built without a Looper binds to the calling thread's looper, so this must run
        // on a looper thread such as the main thread.
        Handler handler = new Handler();
        final int navigatedAwayNumber = ++numberOfTimesNavigatedAwayFrom;
        handler.postDelayed(() -> {
            // Each forward navigation posts its own check. After away, back, away within 5 s, only
            // the latest check runs the cleanup, once and 5 s after the latest navigation.
            if (hasFragmentBeenNavigatedAwayFrom && numberOfTimesNavigatedAwayFrom == navigatedAwayNumber) {
                try {
                    presenter.afterNavigatedAwayFromCleanUpResources();
                } catch (Exception e) {
                    // Cleanup failures are logged as non-fatal and swallowed so they do not escape
                    // the posted runnable.
                    getStandardNavActivity().logCrashlyticsNonFatal(e);
                }
            }
        }, 5000);

    }

    @Override
    public void fragmentNavigatedBackTo() {
        // Cleared first so any pending delayed cleanup sees false and skips.
        hasFragmentBeenNavigatedAwayFrom = false;
        super.fragmentNavigatedBackTo();
        // Null-checked here, unlike the forward path, which dereferences the presenter directly.
        if (presenter != null) {
            presenter.onNavigatedBackTo();
        }
    }


}
