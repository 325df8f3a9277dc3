/*
 * Parses a diagnose-problem screen from JSON into its id, info and footer keys, navigation
 * settings, dropdown options, description items and solution entries. Dropdown targets are matched
 * against the GoToScreenKey enum by its string form, while the screen-level "gotoScreen" is kept
 * as a raw string. The dropdown and solution lists start empty and grow only when their arrays are
 * present.
 */
package com.elrovex.arms.dataClasses.troubleshooting;

import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiagnoseProblemScreenDefinition implements Serializable {

    /**
     * Maps dropdown "gotoScreen" strings to typed targets. Each string must match a key name
     * exactly, including case.
     */
    public enum GoToScreenKey {
        /* @formatter:off */
        SELECT_LED_COLOUR                       ("selectLedColour"),
        NO_MODE_LEDS_LIT                        ("noModeLedsLit"),
        PUT_SYSTEM_IN_MODE_1_LATCH              ("putSystemInMode1-latch"),
        PUT_SYSTEM_IN_MODE_1_BREAK              ("putSystemInMode1-break"),
        PUT_SYSTEM_IN_MODE_1_MODE2              ("putSystemInMode1-mode2"),
        RED_ISBEAMVISIBLE                       ("red_isBeamVisible"),
    	SOLUTION_RED_ISBEAMVISIBLE_NO           ("solution_red_isBeamVisible_No"),
        SOLUTION_RED_ISBEAMVISIBLE_YES          ("solution_red_isBeamVisible_Yes"),
        SOLUTION_AMBER                          ("solution_amber"),
        SOLUTION_GREEN                          ("solution_green"),
        SOLUTION_AMBER_GREEN_FLASHING_          ("solution_amber_green_flashing_"),
        SOLUTION_NOT_LIT                        ("solution_not_lit"),
        ;
        /* @formatter:on */

        String keyName;

        private GoToScreenKey(String keyName) {
            this.keyName = keyName;
        }

        /**
         * Returns the JSON key name instead of the constant name, which is what DropdownDefinition
         * compares against. Changing this breaks that lookup.
         */
        public String toString() {
            return this.keyName;
        }
    }

    public static class DropdownDefinition implements Serializable {

        /**
         * Scans every GoToScreenKey for one whose string form equals "gotoScreen". When none does,
         * including an absent key that gives "", gotoScreenKey stays null.
         */
        public DropdownDefinition(JSONObject dropdownItem) {
            this.textKey = dropdownItem.optString("text", "");
            String gotoScreenKey = dropdownItem.optString("gotoScreen", "");
            for (GoToScreenKey key : GoToScreenKey.values()) {
                if (key.toString().equals(gotoScreenKey)) {
                    this.gotoScreenKey = key;
                }
            }
        }

        public GoToScreenKey gotoScreenKey;
        public String textKey;

    }

    public boolean dontShowNextButton = false;
    public String id;
    public String infoScreen;
    public String footerTextKey;
    public ArrayList<ItemInListDefinition> descriptionContents = new ArrayList<>();
    public ArrayList<DropdownDefinition> dropdownDefinitions = new ArrayList<>();
    public ArrayList<DiagnoseProblemSolutionItem> solutionList = new ArrayList<>();
    public String analyticsEvent;
    public String analyticsParameter;
    public String gotoScreenString;

    public DiagnoseProblemScreenDefinition(String id, JSONObject diagnoseProblem) throws JSONException {
        this.id = id;
        this.infoScreen = diagnoseProblem.optString("infoScreen", "");
        this.footerTextKey = diagnoseProblem.optString("footer", "");
        // optString without a default yields "" when "gotoScreen" is absent.
        this.gotoScreenString = diagnoseProblem.optString("gotoScreen");
        // Passing the field as the default keeps it false when the key is absent.
        dontShowNextButton = diagnoseProblem.optBoolean("dontShowNextButton", dontShowNextButton);

        JSONArray dropdownOptions = diagnoseProblem.optJSONArray("dropdownOptions");
        if (dropdownOptions != null) {
            for (int o = 0; o < dropdownOptions.length(); o++) {
                // Each entry is expected to be a JSON object, since optJSONObject gives null for
                // any other value.
                this.dropdownDefinitions.add(new DropdownDefinition(dropdownOptions.optJSONObject(o)));
            }
        }

        this.descriptionContents = ItemInListDefinition.arrayListFromJsonArray(diagnoseProblem.optJSONArray("descriptionContents"));

        // This local array shadows the field of the same name, so the field is reached through
        // this.solutionList below.
        JSONArray solutionList = diagnoseProblem.optJSONArray("solutionList");
        if (solutionList != null) {
            for (int s = 0; s < solutionList.length(); s++) {
                // getJSONObject throws JSONException for a non-object entry, which aborts building
                // the whole screen.
                this.solutionList.add(new DiagnoseProblemSolutionItem(solutionList.getJSONObject(s)));
            }
        }

        this.analyticsEvent = diagnoseProblem.optString("analyticsEvent", "");
        this.analyticsParameter = diagnoseProblem.optString("analyticsParameter", "");
    }
}
