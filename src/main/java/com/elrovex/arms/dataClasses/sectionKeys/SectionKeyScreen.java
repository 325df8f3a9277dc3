/*
 * Holds one section-key screen read from JSON: its title key, root flag, analytics strings and the
 * parsed list of SectionKeyListItem entries.
 */
package com.elrovex.arms.dataClasses.sectionKeys;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It's used to hold the screen definitions of a section key.
 */

public class SectionKeyScreen implements Serializable {


    public boolean isRoot;
    public ArrayList<SectionKeyListItem> sectionKeyListItems;
    public String titleKey;
    public String analyticsEvent;
    public String analyticsParameter;
    
    public SectionKeyScreen(JSONObject jsonObject) throws JSONException {
        this.titleKey = jsonObject.optString("title", "");
        this.isRoot = jsonObject.optBoolean("isRoot", false);
        // "contentsList" is required: getJSONArray throws JSONException when it is missing or not
        // an array, while every other key here is optional.
        this.sectionKeyListItems = SectionKeyListItem.getSectionKeyListItemArrayList(jsonObject.getJSONArray("contentsList"));
        this.analyticsEvent = jsonObject.optString("analyticsEvent", "");
        this.analyticsParameter = jsonObject.optString("analyticsParameter", "");
    }

}
