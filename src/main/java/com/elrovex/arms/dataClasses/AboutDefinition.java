/*
 * Holds the title, text and list of info screen keys for one about entry, read from a JSON object;
 * a missing title or text becomes an empty string.
 */
package com.elrovex.arms.dataClasses;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutDefinition implements Serializable {

	/* Variables */
	public ArrayList<String> infoScreenDefinitions = new ArrayList<>();
	public String title;
	public String text;

	public AboutDefinition(final JSONObject aboutDefinitionJson) throws JSONException {
		this.title = aboutDefinitionJson.optString("title", "");
		this.text = aboutDefinitionJson.optString("text", "");
		// optJSONArray passes "infoScreens" on only when it is an array; any other value reaches
		// the helper as null.
		this.infoScreenDefinitions = CollectionFromJsonHelper.stringArrayListFromJsonArray(aboutDefinitionJson.optJSONArray("infoScreens"));
	}
}
