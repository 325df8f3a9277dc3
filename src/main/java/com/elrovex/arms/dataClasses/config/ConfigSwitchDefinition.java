/*
 * Reads a labelled switch from JSON: the label key, plus a rule-based info screen value and four
 * rule-based pin values, each built from the array under its key with null as the default.
 */
package com.elrovex.arms.dataClasses.config;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSwitchDefinition implements Serializable {

    public ConfigSwitchDefinition(JSONObject jsonObject) throws JSONException {
        this.labelKey = jsonObject.optString("labelKey", "");
        this.infoScreen = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("infoScreen"), null);
        // The pins use optJSONArray, so a missing or non-array "pin1" to "pin4" reaches the
        // wrapper as null, with a null default as well.
        pin1 = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("pin1"), null);
        pin2 = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("pin2"), null);
        pin3 = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("pin3"), null);
        pin4 = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("pin4"), null);
    }

    public String labelKey;
    public ConditionalValueBasedOnRules<String> infoScreen;

    public ConditionalValueBasedOnRules<String> pin1;
    public ConditionalValueBasedOnRules<String> pin2;
    public ConditionalValueBasedOnRules<String> pin3;
    public ConditionalValueBasedOnRules<String> pin4;

}
