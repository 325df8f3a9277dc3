/*
 * Hosts the app's fragment navigation in its content frame. On every create it loads the static
 * JSON data. On a fresh start it then opens a home list fragment, driven by a presenter built from
 * the "home" section key. On a re-create it restores the previously shown fragments. The base
 * context is wrapped with the saved language locale, and the updatable strings are refreshed on
 * each resume.
 */
package com.elrovex.arms.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.databinding.ActivityMainBinding;
import com.elrovex.arms.firebaseUpdatableStrings.FirebaseUpdatableStrings;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListFragment;
import com.elrovex.arms.fragments.selectItemFromList.sectionKeyScreen.SectionKeyScreenPresenter;
import com.elrovex.arms.helpers.ContextHelper;
import com.elrovex.arms.helpers.SettingsHelper;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;

import org.json.JSONException;

public class MainActivity extends StandardNavActivity<StandardNavFragment> {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.ic_action_navigation));
        setSupportActionBar(binding.toolbar);

        // The data must be loaded before the home fragment is built, because that step reads
        // sectionKeyMap. A JSONException is rethrown unchecked, so bad data stops the activity at
        // startup.
        try {
            StaticJsonDataManager.staticSetupAndLoadJsonFromFile(this);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // A non-null state means the activity is being re-created. In that case the saved
        // fragments are restored instead of stacking a second home screen on top of them.
        if (savedInstanceState == null) {
            SelectItemFromListFragment homeSectionView = new SelectItemFromListFragment();
            // The presenter is given the fragment, and the presenter instance is not stored in
            // this class.
            new SectionKeyScreenPresenter(homeSectionView, StaticJsonDataManager.sectionKeyMap.get("home"));
            navOpenNewFragmentAfterCurrentFragment(homeSectionView);

        } else {

            super.loadPreviousViewOnCreate(savedInstanceState);
        }
    }

    @Override
    public int getContentFrameId() {
        // Relies on binding, so this is valid only after setContentView in onCreate.
        return binding.contentFrame.getId();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the saved locale is in place before any resources are inflated.
        super.attachBaseContext(ContextHelper.wrapLocaleToContext(base, SettingsHelper.getSavedLanguageLocale()));
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUpdatableStrings.configureAndUpdateFirebaseUpdatableStrings();
    }

    @Override
    public void logCrashlyticsNonFatal(Exception e) {
    }


}
