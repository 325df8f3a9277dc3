/*
 * Starts a Remote Config fetch with a cache expiration of 21600 seconds (6 × 60 × 60) and
 * activates the fetched values once the task completes. It also installs a ResHelper string
 * provider that reads overriding values by key from Remote Config, together with the saved
 * language locale.
 */
package com.elrovex.arms.firebaseUpdatableStrings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrovex.arms.helpers.SettingsHelper;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Locale;

public class FirebaseUpdatableStrings {

    public static void configureAndUpdateFirebaseUpdatableStrings(){
        FirebaseRemoteConfig.getInstance().fetch(60 * 60 * 6) //cache expiration of 6 hours
                .addOnCompleteListener(task -> FirebaseRemoteConfig.getInstance().activateFetched());

        // The provider is replaced at once, before the fetch finishes, so it serves whatever
        // values Remote Config holds until activation.
        ResHelper.overridedStringProvider = new ResHelper.FirebaseOverridedStringProvider() {
            @Override
            protected String getValueStoredInRemoteConfig(String key) {
                return FirebaseRemoteConfig.getInstance().getString(key);
            }

            @Override
            protected Locale getSavedLanguageLocale() {
                return SettingsHelper.getSavedLanguageLocale();
            }
        };
    }

}
