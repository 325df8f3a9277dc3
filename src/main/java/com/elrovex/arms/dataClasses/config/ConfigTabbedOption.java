/*
 * Parses one tab of a tabbed option: its value and tab name, an ordered map of integer
 * functionality values, and the library's list item definitions.
 */
package com.elrovex.arms.dataClasses.config;

import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTabbedOption implements Serializable {

    public String value;
    public String tabName;
    @Nullable
    public ArrayList<ItemInListDefinition> itemsInList;
    @Nullable
    public Map<String, Integer> functionalityValues;

    public ConfigTabbedOption(final JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when "value" or "tabName" is missing, so both keys are
        // required while the others are optional.
        this.value = jsonObject.getString("value");
        this.tabName = jsonObject.getString("tabName");
        this.functionalityValues = CollectionFromJsonHelper.linkedHashMapFromArrayOfObjects(jsonObject.optJSONArray
                ("functionalityValues"), Integer.class);

        this.itemsInList = ItemInListDefinition.arrayListFromJsonArray(jsonObject.optJSONArray("itemsInList"));
    }
}
