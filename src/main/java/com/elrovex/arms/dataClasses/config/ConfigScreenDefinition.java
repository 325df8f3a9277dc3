/*
 * Parses one configuration screen from JSON under a known ScreenId: navigation targets, title and
 * subtitle, an onboarding popup key, lists of controls, tabbed options and switches, description
 * list items, and button settings. The screen id string must match a ScreenId constant, or the
 * constructor throws before reading anything else. ConfigControlDef, ConfigTabbedOption,
 * ConfigSwitchDefinition and ArmsItemInListDefinition parse the nested arrays in array order, and
 * a malformed entry in any of them aborts the whole screen. Several values are wrapped in
 * ConditionalValueBasedOnRules, each with a default passed alongside.
 */
package com.elrovex.arms.dataClasses.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigScreenDefinition implements Serializable {
    public ConfigScreenDefinition(@NonNull String screenIdString, JSONObject jsonObject) throws JSONException {
        // An unknown id such as "settings" ends parsing with a JSONException, so id is never null
        // once construction succeeds.
        if (ScreenId.getWithStringId(screenIdString) == null) {
            throw new JSONException("Invalid ScreenId passed to ConfigScreenDefinition");
        }

        id = ScreenId.getWithStringId(screenIdString);
        gotoScreenId = new ConditionalValueBasedOnRules<>(jsonObject.opt("gotoScreen"), "");
        goBackToScreenId = new ConditionalValueBasedOnRules<>(jsonObject.opt("goBackToScreen"), "");
        titleKey = jsonObject.optString("titleKey", "");
        subTitle = new ConditionalValueBasedOnRules<>(jsonObject.opt("subTitle"), "");
        // Field initializers run before this body, so the fallback here is the -1 from the
        // declaration below. The same holds for defaultTabIndex (0) and
        // previousButtonTextStringKey ("previous").
        stepsTilCompletion = jsonObject.optInt("stepsTilCompletion", stepsTilCompletion);
        // The null fallback leaves onboardingPopup null when "onboarding" is absent, unlike the
        // other strings here, which fall back to empty.
        onboardingPopup = jsonObject.optString("onboarding", null);

        // The lists are appended to, not replaced; they start empty from their initializers, so an
        // absent array leaves an empty list.
        JSONArray controlsJSArrayOrNull = jsonObject.optJSONArray("controls");
        if (controlsJSArrayOrNull != null) {
            for (int i = 0; i < controlsJSArrayOrNull.length(); i++) {
                controlArrayList.add(new ConfigControlDef(controlsJSArrayOrNull.getJSONObject(i)));
            }
        }

        tabbedOptionKey = jsonObject.optString("tabbedOptionKey", "");
        defaultTabIndex = jsonObject.optInt("defaultTabIndex", defaultTabIndex);
        JSONArray tabbedOptionsJSArrayOrNull = jsonObject.optJSONArray("tabbedOptions");
        if (tabbedOptionsJSArrayOrNull != null) {
            for (int i = 0; i < tabbedOptionsJSArrayOrNull.length(); i++) {
                tabbedOptionArrayList.add(new ConfigTabbedOption(tabbedOptionsJSArrayOrNull.getJSONObject(i)));
            }
        }

        JSONArray switchesOrNull = jsonObject.optJSONArray("switches");
        if (switchesOrNull != null) {
            for (int i = 0; i < switchesOrNull.length(); i++) {
                switchesArrayList.add(new ConfigSwitchDefinition(switchesOrNull.getJSONObject(i)));
            }
        }

        // Unlike the other lists, this one is null when "descriptionContents" is absent, because
        // the helper returns null for a null array.
        descriptionContents = ArmsItemInListDefinition.armsArrayListFromJsonArray(jsonObject.optJSONArray("descriptionContents"));

        analyticsNextPressedEvent = jsonObject.optString("analyticsNextPressedEvent", "");
        // This uses optJSONArray while the neighbouring values use opt, so here a non-array value
        // reaches the wrapper as null.
        displayInfoScreen = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("displayInfoScreen"), "");
        dontShowNextButton = new ConditionalValueBasedOnRules<>(jsonObject.opt("dontShowNextButton"), false);
        dontShowPreviousButton = new ConditionalValueBasedOnRules<>(jsonObject.opt("dontShowPreviousButton"), false);

        nextButtonTextStringKey = new ConditionalValueBasedOnRules<>(jsonObject.opt("nextButtonText"), "");
        // Unlike nextButtonTextStringKey this stays a plain string, and a missing key keeps the
        // initial "previous".
        previousButtonTextStringKey = jsonObject.optString("previousButtonText", previousButtonTextStringKey);

    }

    public enum ScreenId {
        DISCLAIMER("sysConfigDisclaimer"),
        HOME("home"),
        POWER_SUPPLY("power_supply"),
        WIRING("wiring"),
        MOUNTING("mounting"),
        STYLUS_ALIGNMENT("stylus_alignment"),
        POCKET_ALIGNMENT("pocket_alignment");

        public String stringId;

        ScreenId(String stringId) {
            this.stringId = stringId;
        }

        /**
         * A linear scan on stringId that returns null when nothing matches, which the constructor
         * turns into a JSONException.
         */
        public static ScreenId getWithStringId(String stringId) {
            for (ScreenId screenId : values()) {
                if (screenId.stringId.equals(stringId)) {
                    return screenId;
                }
            }
            return null;
        }
    }

    @NonNull
    public ScreenId id;
    @NonNull
    public ConditionalValueBasedOnRules<String> gotoScreenId;
    @NonNull
    public ConditionalValueBasedOnRules<String> goBackToScreenId;
    @NonNull
    public String titleKey;
    @NonNull
    public ConditionalValueBasedOnRules<String> subTitle;
    @Nullable
    public String onboardingPopup;

    @NonNull
    public ArrayList<ConfigControlDef> controlArrayList = new ArrayList<>();

    @NonNull
    public String tabbedOptionKey;
    public int defaultTabIndex = 0;
    @NonNull
    public ArrayList<ConfigTabbedOption> tabbedOptionArrayList = new ArrayList<>();

    @Nullable
    public ArrayList<ArmsItemInListDefinition> descriptionContents;

    @NonNull
    public ArrayList<ConfigSwitchDefinition> switchesArrayList = new ArrayList<>();
    @NonNull
    public String analyticsNextPressedEvent;
    @NonNull
    public ConditionalValueBasedOnRules<String> displayInfoScreen;
    public ConditionalValueBasedOnRules<String> nextButtonTextStringKey;
    public ConditionalValueBasedOnRules<Boolean> dontShowNextButton;
    public ConditionalValueBasedOnRules<Boolean> dontShowPreviousButton;

    public int stepsTilCompletion = -1;
    public String previousButtonTextStringKey = "previous";

}
