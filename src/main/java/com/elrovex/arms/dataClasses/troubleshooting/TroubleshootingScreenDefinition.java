/*
 * Parses a troubleshooting screen from JSON in two passes. setDefinitions reads plain values and
 * builds dropdown options, SectionKeyListItem description items and solution entries.
 * setConditionalDefinitions then wraps the title, button visibility and labels, section key and
 * back target as rule-based values with defaults. Dropdown section keys are checked against
 * SectionKeyListItem.SectionKey and become null when unknown. All lists come from field
 * initializers, so missing arrays leave them empty rather than null.
 */
package com.elrovex.arms.dataClasses.troubleshooting;

import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;
import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents a troubleshooting screen
 */
public class TroubleshootingScreenDefinition implements Serializable {
    /**
     * The constructor is private, so only the enclosing screen creates these while parsing
     * "dropdownOptions".
     */
    public static class DropdownDefinition implements Serializable {

        private DropdownDefinition(JSONObject dropdownItem) {
            this.textKey = dropdownItem.optString("text", "");
            // Holds the key name only when it matches a SectionKey constant. An absent or unknown
            // "sectionKey" gives null.
            this.sectionKeyString = SectionKeyListItem.SectionKey.getSectionKeyNameFromStringId(dropdownItem.optString("sectionKey", ""));
        }

        public String sectionKeyString;
        public String textKey;

    }

    public String id;
    public String infoScreen;
    public String cameFrom;
    public String footerTextKey;
    public ArrayList<SectionKeyListItem> descriptionContents = new ArrayList<>();
    public ConditionalValueBasedOnRules<String> titleKey;
    public ConditionalValueBasedOnRules<Boolean> dontShowNextButton;
    public ConditionalValueBasedOnRules<Boolean> dontShowPreviousButton;
    public ConditionalValueBasedOnRules<String> nextButtonTextStringKey;
    public ConditionalValueBasedOnRules<String> previousButtonTextStringKey;
    public ConditionalValueBasedOnRules<String> sectionKey;
    public ConditionalValueBasedOnRules<String> goBackToScreen;


    public ArrayList<DropdownDefinition> dropdownDefinitions = new ArrayList<>();

    public boolean isTroubleshootingSolutionList;
    public boolean isTroubleshootingSolutionSection;

    public String analyticsEvent;
    public String analyticsParameter;

    public TroubleshootingScreenDefinition(String id, JSONObject troubleshootingScreen) throws JSONException {
        // The two steps set disjoint fields and only read the JSON, so their order does not change
        // the result.
        setDefinitions(id, troubleshootingScreen);

        setConditionalDefinitions(troubleshootingScreen);


    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so setDefinitions can add to it.
     */
    public ArrayList<TroubleshootingSolutionItem> solutionList = new ArrayList<>();

    private void setDefinitions(String id, JSONObject troubleshootingScreen) throws JSONException {
        this.id = id;
        this.infoScreen = troubleshootingScreen.optString("infoScreen", "");
        this.isTroubleshootingSolutionSection = troubleshootingScreen.optBoolean("isTroubleshootingSolutionSection", false);
        this.isTroubleshootingSolutionList = troubleshootingScreen.optBoolean("isTroubleshootingSolutionList", false);
        // This reads a snake_case JSON key, unlike the camelCase keys around it.
        this.cameFrom = troubleshootingScreen.optString("came_from", "");
        this.footerTextKey = troubleshootingScreen.optString("footer", "");

        JSONArray dropdownOptions = troubleshootingScreen.optJSONArray("dropdownOptions");
        if (dropdownOptions != null) {
            for (int o = 0; o < dropdownOptions.length(); o++) {
                this.dropdownDefinitions.add(new DropdownDefinition(dropdownOptions.optJSONObject(o)));
            }
        }

// check if null, then loop
        JSONArray descriptionContentsJSONArray = troubleshootingScreen.optJSONArray("descriptionContents");
        if (descriptionContentsJSONArray != null) {
            for (int i = 0; i < descriptionContentsJSONArray.length(); i++) {
                // Each item evaluates its text against the arm selection current while this screen
                // is parsed. A non-object entry makes getJSONObject throw JSONException.
                SectionKeyListItem listItem = new SectionKeyListItem(descriptionContentsJSONArray.getJSONObject(i));
                this.descriptionContents.add(listItem);
            }
        }


        // This local name shadows the solutionList field, so additions go through
        // this.solutionList.
        JSONArray solutionList = troubleshootingScreen.optJSONArray("solutionList");
        if (solutionList != null) {
            for (int s = 0; s < solutionList.length(); s++) {
                this.solutionList.add(new TroubleshootingSolutionItem(solutionList.getJSONObject(s)));
            }
        }

        this.analyticsEvent = troubleshootingScreen.optString("analyticsEvent", "");
        this.analyticsParameter = troubleshootingScreen.optString("analyticsParameter", "");
    }

    private void setConditionalDefinitions(JSONObject troubleshootingScreen) throws JSONException {
        // Each raw value, or null when its key is absent, is passed with its default: false for
        // the two button flags and "" for the string values.
        titleKey = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("title"), "");
        dontShowNextButton = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("dontShowNextButton"), false);
        dontShowPreviousButton = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("dontShowPreviousButton"), false);
        previousButtonTextStringKey = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("previousButtonText"), "");
        nextButtonTextStringKey = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("nextButtonText"), "");
        sectionKey = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("sectionKey"), "");
        goBackToScreen = new ConditionalValueBasedOnRules<>(troubleshootingScreen.opt("goBackToScreen"), "");
    }


}
