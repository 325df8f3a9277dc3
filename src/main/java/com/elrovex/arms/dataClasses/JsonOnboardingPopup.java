/*
 * Parses an onboarding popup from JSON: the popup keeps the raw object and a dont-show-again key,
 * and turns each entry of "pages" into a JsonOnboardingPage in array order. Each page reads plain
 * strings with optString, which gives an empty string for a missing key. It also wraps four
 * rule-based values, whose defaults are an empty string or true.
 */
package com.elrovex.arms.dataClasses;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonOnboardingPopup implements Serializable {

    public JSONObject rawJson;
    public String dontShowAgainKey;
    public ArrayList<JsonOnboardingPage> pages = new ArrayList<>();

    public JsonOnboardingPopup(final JSONObject jsonObject) throws JSONException {
        rawJson = jsonObject;
        dontShowAgainKey = jsonObject.optString("dontShowAgainKey");

        final JSONArray pagesJson = jsonObject.optJSONArray("pages");
        // A missing or non-array "pages" leaves the list empty.
        if (pagesJson != null) {
            for (int i = 0; i < pagesJson.length(); i++) {
                // getJSONObject throws JSONException when an entry is not an object, and that
                // aborts the whole popup.
                pages.add(new JsonOnboardingPage(pagesJson.getJSONObject(i)));
            }
        }
    }

    public static class JsonOnboardingPage implements Serializable {

        public String text;

        public String image1Key;
        public String image2Key;

        public String leftButtonText;
        public String rightButtonText;
        public String mainImage;

        public ConditionalValueBasedOnRules<String> text1Key;
        public ConditionalValueBasedOnRules<Boolean> visible;

        public ConditionalValueBasedOnRules<String> radioButton1Text;
        public ConditionalValueBasedOnRules<String> radioButton2Text;

        /**
         * Unlike the popup constructor this one declares no exception, because a JSONException
         * from the rule-based values is caught inside.
         */
        public JsonOnboardingPage(final JSONObject jsonObject) {
            text = jsonObject.optString("text");

            image1Key = jsonObject.optString("image1");
            image2Key = jsonObject.optString("image2");

            leftButtonText = jsonObject.optString("leftButtonText");
            rightButtonText = jsonObject.optString("rightButtonText");
            mainImage = jsonObject.optString("mainImage");

            // The order matters: if text1Key throws, visible and both radio button texts are never
            // assigned and stay null.
            try {
                text1Key = new ConditionalValueBasedOnRules<>(jsonObject.opt("text1"), "");
                visible = new ConditionalValueBasedOnRules<>(jsonObject.opt("visible"), true);

                radioButton1Text = new ConditionalValueBasedOnRules<>(jsonObject.opt("radioButton1Text"), "");
                radioButton2Text = new ConditionalValueBasedOnRules<>(jsonObject.opt("radioButton2Text"), "");
            } catch (JSONException ignored) {
                // Fields not parsed before the failure stay unset
            }
        }
    }
}
