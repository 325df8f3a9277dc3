package com.elrovex.arms.dataClasses.troubleshooting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents data items in a solution list element found in a section in the diagnose problem screens. 
 * It can contain goto buttons linking to the different maintenance items.
 */
public class DiagnoseProblemSolutionItem implements Serializable {
    /**
     * Each field is "" when its key is absent. An empty maintenanceListItemId or infoScreenId
     * therefore means the JSON gave no such link.
     */
    public DiagnoseProblemSolutionItem(JSONObject solutionItem) throws JSONException{
        
            this.text = solutionItem.optString("text", "");
            this.maintenanceListItemId = solutionItem.optString("maintenanceItem", "");
            this.infoScreenId = solutionItem.optString("infoScreen", "");
    }
    public String maintenanceListItemId;
    public String infoScreenId;
    public String text;
}
