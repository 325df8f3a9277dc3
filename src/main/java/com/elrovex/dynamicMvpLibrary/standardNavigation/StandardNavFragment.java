/*
 * Base fragment for screens run by StandardNavActivity. It holds the toolbar title, the left and
 * right buttons and a requested screen orientation, and reapplies them to the activity whenever it
 * is created or navigated back to. Toolbar values are set through setToolbar and rebuilt by
 * innerSetupToolbar, which also invalidates the options menu so onPrepareOptionsMenu hands the
 * menu to the right button. The activity reference is injected by StandardNavActivity rather than
 * taken from the fragment host. Toolbar state and orientation are saved and restored through the
 * instance state bundle.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public abstract class StandardNavFragment<A extends StandardNavActivity> extends Fragment {
    /**
     * Every screen starts in portrait unless setOrientation asks for something else.
     */
    private static final int DEFAULT_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private static final String BUNDLE_TOOLBAR_TITLE = "toolbar title";
    private static final String BUNDLE_TOOLBAR_LEFT_BUTTON = "toolbar left button";
    private static final String BUNDLE_TOOLBAR_RIGHT_BUTTON = "toolbar right button";
    private static final String BUNDLE_SCREEN_ORIENTATION = "screen orientation";

    private int screenOrientation = DEFAULT_ORIENTATION;
    @Nullable private StringDescriptor toolbarTitle = null;
    @Nullable private TopLeftToolbarButton topLeftToolbarButton = null;
    @Nullable private TopRightToolbarButton topRightToolbarButton = null;

    /**
     * Set by StandardNavActivity when the fragment is opened or restored, and null until then.
     */
    private A standardNavActivity;

    public void setStandardNavActivity(A standardNavActivity) {
        this.standardNavActivity = standardNavActivity;
    }


    public A getStandardNavActivity() { return standardNavActivity; }


    /**
     * Called by the activity on the fragment just below a newly opened one; it does nothing by
     * default.
     */
    public void fragmentNavigatedAwayFrom() {
        // Implement in the child fragment if necessary
    }


    public void fragmentNavigatedBackTo() {
        // Make sure the orientation and top bar are always set the same when this fragment is
        // navigated back to.
        setOrientation(screenOrientation);
        innerSetupToolbar();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) {
            // Toolbar setup survives recreation because the title and buttons are Serializable. The
            // orientation is kept too, for fragmentNavigatedBackTo to reapply.
            screenOrientation = savedInstanceState.getInt(BUNDLE_SCREEN_ORIENTATION, DEFAULT_ORIENTATION);
            // Each value comes back null if it was null when saved.
            toolbarTitle = (StringDescriptor)savedInstanceState.getSerializable(BUNDLE_TOOLBAR_TITLE);
            topLeftToolbarButton = (TopLeftToolbarButton)savedInstanceState.getSerializable(BUNDLE_TOOLBAR_LEFT_BUTTON);
            topRightToolbarButton = (TopRightToolbarButton)savedInstanceState.getSerializable(BUNDLE_TOOLBAR_RIGHT_BUTTON);
        }

        // Runs with or without saved state. If the activity reference is not yet set,
        // innerSetupToolbar returns without effect, and fragmentNavigatedBackTo applies the setup
        // later.
        innerSetupToolbar();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle savedState) {
        super.onSaveInstanceState(savedState);

        savedState.putSerializable(BUNDLE_TOOLBAR_TITLE, toolbarTitle);
        savedState.putSerializable(BUNDLE_TOOLBAR_LEFT_BUTTON, topLeftToolbarButton);
        savedState.putSerializable(BUNDLE_TOOLBAR_RIGHT_BUTTON, topRightToolbarButton);
        savedState.putInt(BUNDLE_SCREEN_ORIENTATION, screenOrientation);
    }


    public abstract void onBackPressedFromActivity();


    public abstract void onTopLeftUpButtonPressedFromActivity();


    public void onTopRightToolbarButtonClicked(int index) { }



    public void setOrientation(int orientation) {
        screenOrientation = orientation;
        // Unlike innerSetupToolbar this has no null check, so the activity reference must already
        // be set.
        standardNavActivity.setRequestedOrientation(orientation);
    }


    public void setToolbar(
    StringDescriptor toolbarTitle,
    TopLeftToolbarButton topLeftToolbarButton,
    TopRightToolbarButton topRightToolbarButton) {
        // Without an action bar nothing is stored, so the new title and buttons are dropped rather
        // than kept for later.
        if(getStandardNavActivity().getSupportActionBar() == null) {
            return;
        }

        this.toolbarTitle = toolbarTitle;
        this.topLeftToolbarButton = topLeftToolbarButton;
        this.topRightToolbarButton = topRightToolbarButton;

        innerSetupToolbar();
    }


    protected void innerSetupToolbar() {
        AppCompatActivity standardNavActivity = getStandardNavActivity();

        if(standardNavActivity == null) {
            return;
        }

        // An unset title clears any previous title instead of leaving it showing.
        String title = "";
        if(toolbarTitle != null) {
            title = toolbarTitle.evaluate(standardNavActivity);
        }

        // Without an action bar there is no title or up arrow to set, as in setToolbar.
        if(standardNavActivity.getSupportActionBar() != null) {
            standardNavActivity.getSupportActionBar().setTitle(title);

            if(topLeftToolbarButton != null) {
                topLeftToolbarButton.setupToolbar(
                        standardNavActivity.getSupportActionBar(),
                        standardNavActivity);
            } else {
                // No left button means the up arrow is hidden.
                standardNavActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        }

        // Needed so this fragment's onPrepareOptionsMenu and onOptionsItemSelected get called.
        setHasOptionsMenu(true);

        // Forces the menu to be prepared again so the right button reflects the current state.
        standardNavActivity.invalidateOptionsMenu();

        // Reapplies the stored orientation, which is portrait by default.
        setOrientation(screenOrientation);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if(topRightToolbarButton != null) {
            topRightToolbarButton.onPrepareOptionsMenu(menu,
                    getStandardNavActivity());
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow arrives as android.R.id.home and goes to the fragment's up handler; the
        // item is reported as consumed.
        if(item.getItemId() == android.R.id.home) {
            onTopLeftUpButtonPressedFromActivity();
            return true;
        }

        // Other items go to the right button, whose return value decides whether the item counts
        // as handled.
        if(topRightToolbarButton != null) {
            return topRightToolbarButton.onOptionsItemSelected(item,
            this, getStandardNavActivity());
        }

        // Returning false lets other handlers process the item.
        return false;
    }

}
