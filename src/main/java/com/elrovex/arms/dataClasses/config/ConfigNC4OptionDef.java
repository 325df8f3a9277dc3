/*
 * Reads one option definition from a JSON object into plain fields. Missing speed and wet become
 * 0, a missing minimum RPM becomes -1, minimumVaries becomes false, and missing text fields become
 * empty strings.
 */
package com.elrovex.arms.dataClasses.config;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigNC4OptionDef implements Serializable {

	/* Variables */
	public String id;
	public String labelKey;
	public int speed;
	public int wet;
	public int minRpm;
	public boolean minimumVaries;
	public ArrayList<String> featuresStringKeyList = new ArrayList<>();
	public String infoScreen;

	/* Methods */
	public ConfigNC4OptionDef(final JSONObject jsonObject) throws JSONException {
		this.id = jsonObject.optString("id", "");
		this.labelKey = jsonObject.optString("labelKey", "");
		this.speed = jsonObject.optInt("speed", 0);
		this.wet = jsonObject.optInt("wet", 0);
		// The JSON key is spelled "minRPM"; -1 marks it as absent.
		this.minRpm = jsonObject.optInt("minRPM", -1);
		this.minimumVaries = jsonObject.optBoolean("minimumVaries", false);
		this.featuresStringKeyList = CollectionFromJsonHelper.stringArrayListFromJsonArray(jsonObject.optJSONArray("features"));
		this.infoScreen = jsonObject.optString("infoScreen", "");
	}
}
