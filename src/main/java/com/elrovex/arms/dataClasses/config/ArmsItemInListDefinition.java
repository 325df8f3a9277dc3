/*
 * Extends the library's list item definition with app-specific parsing: a "type" string picks an
 * ArmsElementType, "dropdownButtonClick" picks a DropdownSelection, and "rows" become
 * MultiLineTableElement objects. getItemInList builds a MultiLineTableItemInList from those rows
 * when the type is multiLineTable and otherwise leaves item creation to the superclass. The
 * constructor is private, so armsArrayListFromJsonArray is how instances are made.
 */
package com.elrovex.arms.dataClasses.config;

import android.support.annotation.Nullable;

import com.elrovex.arms.dataClasses.config.MultiLineTableItemInList.MultiLineTableElement;
import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArmsItemInListDefinition extends ItemInListDefinition implements Serializable {

	public DropdownSelection dropdownButtonClick;
	public String text_top;
	public String text_middle;
	public String text_bottom;
	@Nullable
	private ArmsElementType armsElementType;
	private ArrayList<MultiLineTableElement> rowElements = new ArrayList<>();

	private ArmsItemInListDefinition(JSONObject json) throws JSONException {
		super(json);

		// The loop has no break, so the last matching constant wins. If nothing matches,
		// armsElementType stays null and getItemInList falls back to the plain library item.
		String typeString = json.optString("type", "");
		for (ArmsElementType type : ArmsElementType.values()) {
			if (type.getKeyName().equals(typeString)) {
				armsElementType = type;
			}
		}

		// An absent or unknown id makes the lookup return null, so dropdownButtonClick can be
		// null.
		this.dropdownButtonClick = DropdownSelection.getDropdownSelectionFromId(json.optString("dropdownButtonClick", ""));

		JSONArray rows = json.optJSONArray("rows");
		// Returning here skips only the row parsing; the fields above are already set and
		// rowElements stays empty.
		if (rows == null) return;

		for (int i = 0; i < rows.length(); i++) {
			final JSONObject thisObject = rows.getJSONObject(i);
			MultiLineTableElement tempRow = new MultiLineTableElement();

			// The size of labels later picks a one-, two- or three-label row layout in
			// MultiLineTableItemInList.
			tempRow.labels = CollectionFromJsonHelper.stringArrayListFromJsonArray(thisObject.optJSONArray("labels"));
			tempRow.image = thisObject.optString("image", "");
			tempRow.text = thisObject.optString("text", "");
			tempRow.text_top = thisObject.optString("text_top", "");
			tempRow.text_middle = thisObject.optString("text_middle", "");
			tempRow.text_bottom = thisObject.optString("text_bottom", "");

			rowElements.add(tempRow);
		}
	}

	enum ArmsElementType {
		MULTI_LINE_TABLE("multiLineTable");

		public String getKeyName() {
			return keyValue;
		}

		String keyValue;

		ArmsElementType(String keyValue) {
			this.keyValue = keyValue;
		}
	}

	public enum DropdownSelection {
		ARM_CABLE_EXIT("arm_cable_exit"),
		INTERFACE_TYPE("interface_type");

		String keyName;

		/**
		 * A linear scan by key that returns null when nothing matches, including for the
		 * empty-string fallback used by the constructor.
		 */
		public static DropdownSelection getDropdownSelectionFromId(String keyName) {
			for (DropdownSelection dropdownSelection : DropdownSelection.values()) {
				if (dropdownSelection.getKeyName().equals(keyName)) return dropdownSelection;
			}
			return null;
		}

		DropdownSelection(String keyName) {
			this.keyName = keyName;
		}

		public String getKeyName() {
			return keyName;
		}
	}

	@Override
	public ItemInList getItemInList(Map<String, String> functionalityVariables) {
		if (this.armsElementType == null) return super.getItemInList(functionalityVariables);
		switch (this.armsElementType) {
			case MULTI_LINE_TABLE:
				// The same row list is handed to the item, which stores it as its elements.
				return new MultiLineTableItemInList(this.rowElements);
		}
		return super.getItemInList(functionalityVariables);
	}

	@Nullable
	public static ArrayList<ArmsItemInListDefinition> armsArrayListFromJsonArray(@Nullable JSONArray jsonArray) throws JSONException {
		// A null array gives null, not an empty list, which is why
		// ConfigScreenDefinition.descriptionContents can be null.
		if (jsonArray == null) return null;
		ArrayList<ArmsItemInListDefinition> itemInListDefinitions = new ArrayList<ArmsItemInListDefinition>();
		if (jsonArray == null) return itemInListDefinitions;

		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject json = jsonArray.getJSONObject(i);
			// An entry that is not an object makes getJSONObject throw, which stops the whole
			// list.
			itemInListDefinitions.add(new ArmsItemInListDefinition(json));
		}

		return itemInListDefinitions;
	}
}
