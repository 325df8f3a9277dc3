/*
 * Drives screen-to-screen navigation inside one activity by swapping fragments in a content frame,
 * keeping its own ordered list of those fragments alongside the fragment back stack. Opening a
 * screen replaces the frame, pushes a back stack entry and appends to the list. Going back pops
 * both, then calls fragmentNavigatedBackTo on the new last fragment so it reapplies its toolbar
 * and orientation. The list is saved through the fragment manager under indexed keys and is
 * restored when a subclass calls loadPreviousViewOnCreate. Subclasses provide the container id and
 * an error logger.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.AnimatorRes;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.elrovex.dynamicMvpLibrary.R;

import java.util.ArrayList;

public abstract class StandardNavActivity<F extends StandardNavFragment> extends AppCompatActivity {

    /**
     * Ordered oldest first, and the last element is the screen currently shown. List positions
     * line up with back stack indexes as long as every transaction goes through
     * navOpenNewFragmentAfterCurrentFragment.
     */
    protected ArrayList<F> standardNavigationFragmentArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Meant to be called from a subclass onCreate. With a null bundle it leaves the list
     * untouched; otherwise it rebuilds the list and re-runs the top fragment's restore hook.
     */
    public void loadPreviousViewOnCreate(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            standardNavigationFragmentArrayList = getFragmentArrayListFromBundle(savedInstanceState);

            for(F customFragment : standardNavigationFragmentArrayList) {
                customFragment.setStandardNavActivity(this);
            }

            standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 1).
                    fragmentNavigatedBackTo(); // Run the code to make sure the state of the last activity is restored
        }
    }


    private F getCurrentFragment() {
        return standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 1);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the system's default back handling never runs; the current
        // fragment decides what back does, for example by calling navGoBackToPreviousFragment.
        getCurrentFragment().onBackPressedFromActivity();
    }


    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        addFragmentArrayListToBundle(savedState, standardNavigationFragmentArrayList);
    }


    public void addFragmentArrayListToBundle(Bundle savedState,
                                             ArrayList<F> fragmentArrayListToSave) {
        // The count is stored so the restore loop knows how many indexed keys to read; three
        // fragments, for example, are saved as customFragment0 to customFragment2.
        savedState.putInt("fragmentListLength", fragmentArrayListToSave.size());

        for(int i = 0; i < fragmentArrayListToSave.size(); i++) {
            getSupportFragmentManager().putFragment(savedState,
                                                    "customFragment" + i,
                                                    fragmentArrayListToSave.get(i));
        }
    }


    @SuppressWarnings("unchecked")
    public ArrayList<F> getFragmentArrayListFromBundle(Bundle savedState) {

        ArrayList<F> fragmentArrayList = new ArrayList<>();

        int numberOfFragments = savedState.getInt("fragmentListLength");

        for(int i = 0; i < numberOfFragments; i++) {
            // The cast is unchecked and relies on the bundle having been written by
            // addFragmentArrayListToBundle for the same fragment type.
            fragmentArrayList.add((F)getSupportFragmentManager().
                                        getFragment(savedState, "customFragment" + i));
        }

        for(F customFragment : fragmentArrayList) {
            customFragment.setStandardNavActivity(this);
        }

        return fragmentArrayList;
    }


    public void navOpenNewFragmentAfterCurrentFragment(F customFragment) {
        navOpenNewFragmentAfterCurrentFragment(customFragment, false);
    }


    public void navOpenNewFragmentAfterCurrentFragment(F customFragment,
                                                       boolean customAnimationEnabled) {

        navOpenNewFragmentAfterCurrentFragment(customFragment,
                                               customAnimationEnabled,
                                               R.animator.open_new_activity,
                                               R.animator.leave_activity,
                                               R.animator.return_to_activity,
                                               R.animator.close_activity);
    }


    public void navOpenNewFragmentAfterCurrentFragment(F customFragment,
                                                       boolean customAnimationEnabled,
                                                       @AnimatorRes int enter,
                                                       @AnimatorRes int exit,
                                                       @AnimatorRes int popEnter,
                                                       @AnimatorRes int popExit) {
        try {
            // Attached before the commit so the fragment's own onCreate, which sets up the
            // toolbar, can reach this activity.
            customFragment.setStandardNavActivity(this);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (customAnimationEnabled) {
                transaction.setCustomAnimations(enter, exit, popEnter, popExit);
            }

            // Each opened fragment adds exactly one back stack entry, which is what keeps back
            // stack counts and list indexes in step.
            transaction.addToBackStack(null);
            transaction.replace(getContentFrameId(), customFragment);
            transaction.commit();

            // Added only after commit returns; if commit throws, the list is left as it was.
            standardNavigationFragmentArrayList.add(customFragment);

            if (standardNavigationFragmentArrayList.size() > 1) {
                // The fragment just below the new one is told that it is being left.
                standardNavigationFragmentArrayList.get(standardNavigationFragmentArrayList.size() - 2).fragmentNavigatedAwayFrom();
            }
        } catch (IllegalStateException exception) {
            // commit throws IllegalStateException once the activity has saved its state; the
            // failure is logged here instead of crashing the app.
            logCrashlyticsNonFatal(exception);
        }
    }


    public abstract void logCrashlyticsNonFatal(Exception exception);


    public abstract int getContentFrameId();


    public boolean navGoBackNumberOfFragments(int numberOfFragmentsToGoBack) {
        boolean fragmentBackSuccessful = true;

        for(int i = 0; i < numberOfFragmentsToGoBack; i++) {
            // Each step is tried even after a failure, and a failed step changes nothing. Going
            // back 3 with 2 back stack entries succeeds once, then fails twice, and returns false.
            fragmentBackSuccessful &= navGoBackToPreviousFragment();
        }

        return fragmentBackSuccessful;
    }


    public boolean navGoBackToFragmentAtIndexInHistory(int index) {
        // The index must be below the back stack count; with 3 entries, indexes 0 to 2 are
        // accepted.
        if(getSupportFragmentManager().getBackStackEntryCount() <= index) {
            return false;
        }

        // Remove arrayList element above that index so we can reopen it later
        for(int i = index + 1; i < standardNavigationFragmentArrayList.size(); i++) {
            // Decrementing i keeps it at index + 1, so each pass removes the next element above
            // index until the list holds index + 1 entries.
            standardNavigationFragmentArrayList.remove(i);
            i--;
        }

        int backStateID = getSupportFragmentManager().getBackStackEntryAt(index).getId();
        // Flag 0 pops every entry above the one at index while keeping that entry, matching the
        // trimmed list.
        getSupportFragmentManager().popBackStack(backStateID, 0);

        standardNavigationFragmentArrayList
                .get(standardNavigationFragmentArrayList.size()-1)
                .fragmentNavigatedBackTo();

        return true;
    }


    public boolean navGoBackToPreviousFragment() {
        // With one entry or none, the first screen stays; leaving it is up to navFinishActivity or
        // navMinimiseApp.
        if(getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            return false;
        }

        // The list is trimmed before popping because popBackStack is asynchronous, so the list,
        // not the fragment manager, identifies the fragment to notify.
        standardNavigationFragmentArrayList.remove(standardNavigationFragmentArrayList.size()-1);
        getSupportFragmentManager().popBackStack();

        standardNavigationFragmentArrayList
                .get(standardNavigationFragmentArrayList.size()-1)
                .fragmentNavigatedBackTo();

        return true;
    }


    public void navFinishActivity() {
        finish();
    }


    public void navMinimiseApp() {
        // true lets the task move back even when this activity is not the task's root.
        moveTaskToBack(true);
    }


    public int navGetNumberOfFragmentsInHistory() {
        return standardNavigationFragmentArrayList.size();
    }


    public void navRestartActivity() {
        // The original intent is reused so the restarted activity receives the same extras.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
