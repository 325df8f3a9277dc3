/*
 * Parses one configuration control from JSON: id, label key, option values, default index, a type
 * matched against ControlType keys, and rule-based info screen and visibility values. Those two
 * values default to an empty string and true, and missing strings become empty strings.
 */
package com.elrovex.arms.dataClasses.config;

import android.support.annotation.NonNull;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;
import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigControlDef implements Serializable {

    public ConfigControlDef(JSONObject jsonObject) throws JSONException {
        this.id = jsonObject.optString("id", "");
        this.labelKey = jsonObject.optString("labelKey", "");
        this.values = CollectionFromJsonHelper.stringArrayListFromJsonArray(jsonObject.optJSONArray("values"));
        // Falls back to -1 when absent, the same value the field declaration starts with.
        this.defaultSelectedIndex = jsonObject.optInt("defaultSelectedIndex", -1);

        String typeString = jsonObject.optString("type", "");
        // There is no break, so the last matching constant wins; an unmatched or missing type
        // leaves controlType null.
        for (ControlType type : ControlType.values()) {
            if (type.keyValue.equals(typeString)) {
                this.controlType = type;
            }
        }

        // optJSONArray passes only an array on, so any other value for "infoScreen" or "visible"
        // reaches the wrapper as null.
        this.infoScreen = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("infoScreen"), "");
        this.visible = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("visible"), true);
    }

    public String id;
    public String labelKey;
    public ControlType controlType;
    @NonNull
    public ConditionalValueBasedOnRules<String> infoScreen;
    @NonNull
    public ConditionalValueBasedOnRules<Boolean> visible;
    public ArrayList<String> values = new ArrayList<>();
    public int defaultSelectedIndex = -1;

    public enum ControlType {
        DROPDOWN("dropdown"),
        TOGGLE("toggle");

        String keyValue;

        ControlType(String keyValue) {
            this.keyValue = keyValue;
        }
    }

}
