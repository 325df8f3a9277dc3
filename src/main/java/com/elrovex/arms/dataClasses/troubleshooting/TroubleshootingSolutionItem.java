package com.elrovex.arms.dataClasses.troubleshooting;

import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyListItem;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents data items in a solution list element found in a section in the troubleshooting screens.
 * It can contain goto buttons linking to the different section keys. 
 */
public class TroubleshootingSolutionItem implements Serializable {
    public String text;
    public String sectionKey;

    /**
     * sectionKey is the JSON string when it names a SectionKey, and null otherwise, including when
     * the key is absent.
     */
    public TroubleshootingSolutionItem(JSONObject solutionItem) throws JSONException {
        this.text = solutionItem.optString("text", "");
        this.sectionKey = SectionKeyListItem.SectionKey.getSectionKeyNameFromStringId(solutionItem.optString("sectionKey", ""));
    }
}
