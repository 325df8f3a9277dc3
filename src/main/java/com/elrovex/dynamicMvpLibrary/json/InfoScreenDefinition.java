package com.elrovex.dynamicMvpLibrary.json;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An information screen: a title key, a list of items, and expandable sections below them.
 */
public class InfoScreenDefinition implements Serializable {

    public String title;
    public ArrayList<ItemInListDefinition> contents;
    public ArrayList<ExpandibleSectionDefinition> sectionContents = new ArrayList<>();

    public InfoScreenDefinition(JSONObject jsonObject) throws JSONException {
        title = jsonObject.optString("title", "");
        contents = contentsFromJsonArray(jsonObject.optJSONArray("contents"));

        JSONArray sections = jsonObject.optJSONArray("sectionContents");
        if (sections != null) {
            for (int i = 0; i < sections.length(); i++) {
                sectionContents.add(new ExpandibleSectionDefinition(sections.getJSONObject(i)));
            }
        }
    }

    /**
     * A missing list is an empty one.
     */
    private static ArrayList<ItemInListDefinition> contentsFromJsonArray(JSONArray array) throws JSONException {
        ArrayList<ItemInListDefinition> contents = ItemInListDefinition.arrayListFromJsonArray(array);
        return contents == null ? new ArrayList<>() : contents;
    }

    /**
     * A section with a title key that expands to show its contents.
     */
    public static class ExpandibleSectionDefinition implements Serializable {
        public String title;
        public ArrayList<ItemInListDefinition> contents;

        public ExpandibleSectionDefinition(JSONObject jsonObject) throws JSONException {
            title = jsonObject.optString("title", "");
            contents = contentsFromJsonArray(jsonObject.optJSONArray("contents"));
        }
    }
}
