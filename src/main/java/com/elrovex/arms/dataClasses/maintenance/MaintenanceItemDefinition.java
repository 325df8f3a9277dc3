/*
 * Parses one maintenance item from its JSON definition into public fields. Top-level keys are read
 * directly, and header, video, required-items and safety-reminder keys come from an optional
 * nested "content" object. Image path and visibility stay as rule-based values rather than
 * resolved ones. The button label key falls back to the screen title.
 */
package com.elrovex.arms.dataClasses.maintenance;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceItemDefinition implements Serializable {

    public ConditionalValueBasedOnRules<String> imagePath;
    public String screenTitle = "";
    public String headerText = "";
    public boolean displayInMaintenanceList = true;
    public ConditionalValueBasedOnRules<Boolean> visible;
    public String safetyRemindersInfoScreen = "";
    public String requiredItemsInfoScreen = "";
    public String video = "";
    public String aspectRatio = "";
    public String videoPlaceholderImage = "";
    private String buttonText;

    public MaintenanceItemDefinition(JSONObject item) throws JSONException {
        screenTitle = item.optString("screenTitle", "");
        // This is null rather than empty when the key is absent, so getButtonTextKey can tell a
        // missing label from a given one.
        buttonText = item.optString("buttonText", null);
        imagePath = new ConditionalValueBasedOnRules<>(item.opt("imagePath"), "");
        visible = new ConditionalValueBasedOnRules<>(item.optJSONArray("visible"), true);

        displayInMaintenanceList = item.optBoolean("displayInMaintenanceList", true);


        // Without "content", every field below keeps its initializer. A "content" value that is
        // not an object makes getJSONObject throw JSONException.
        if (item.has("content")) {
            JSONObject jsonObject = item.getJSONObject("content");
            this.headerText = jsonObject.optString("text", "");
            // This stays "" when there is no "content" at all, but becomes null when "content"
            // exists without "requiredItems".
            this.requiredItemsInfoScreen = jsonObject.optString("requiredItems", null);

            this.video = jsonObject.optString("video", "");
            this.aspectRatio = jsonObject.optString("aspectRatio");
            this.videoPlaceholderImage = jsonObject.optString("videoPlaceholderImage");

            this.safetyRemindersInfoScreen = jsonObject.optString("safetyReminders", "");
        }
    }

    /**
     * For example, {"screenTitle":"a"} returns "a", while adding "buttonText":"b" returns "b".
     */
    public String getButtonTextKey() {
        return buttonText != null ? buttonText : screenTitle;
    }
}
