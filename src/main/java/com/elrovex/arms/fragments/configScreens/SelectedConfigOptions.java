/*
 * Holds a configuration session's choices as a map from control id to the chosen value string. The
 * config screen presenters share this map and pass it to the navigator. Dropdown and toggle
 * screens store and read choices by position. The position is translated to and from the value
 * through the control's values list, or through a screen's tabbedOptionArrayList for the tabbed
 * option. The typed getters read fixed keys, and a removed entry means nothing is chosen; getCopy
 * gives a separate map, so a later screen can change choices without touching this one.
 */
package com.elrovex.arms.fragments.configScreens;

import com.elrovex.arms.dataClasses.config.ConfigControlDef;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectedConfigOptions implements Serializable {

    /**
     * Known values that may be stored under the KEY_ constants; nothing in this class reads them.
     */
    public static final String CONTROLLER_TYPE_HEIDENHAIN = "heidenhain";
    public static final String CONTROLLER_TYPE_SIEMENS = "siemens";
    public static final String CONTROLLER_TYPE_MAZAK = "mazak";
    public static final String CONTROLLER_TYPE_FANUC = "fanuc_meldas";
    public static final String M_CODES_0 = "0";
    public static final String M_CODES_1 = "1";
    public static final String M_CODES_2 = "2";
    public static final String M_CODES_3 = "3";
    public static final String RPM_500 = "500";
    public static final String RPM_600 = "600";
    public static final String RPM_1000 = "1000";
    public static final String RPM_3000 = "3000";
    public static final String ACTIVE_LOW = "low";
    public static final String ACTIVE_HIGH = "high";
    public static final String FUNCTIONALITY_OPTION_1_M_CODE_OPTION_1 = "1MCodeOption1";
    public static final String FUNCTIONALITY_OPTION_1_M_CODE_OPTION_2 = "1MCodeOption2";
    public static final String FUNCTIONALITY_OPTION_1_M_CODE_OPTION_3 = "1MCodeOption3";
    public static final String FUNCTIONALITY_OPTION_2_M_CODES_OPTION_1 = "2MCodeOption1";
    public static final String FUNCTIONALITY_OPTION_2_M_CODES_OPTION_2 = "2MCodeOption2";
    /**
     * Map keys read by the typed getters at the end of the class; a control's choice is returned
     * there only when the control's id equals one of these, since saving uses the id as the key.
     */
    public static final String KEY_CONTROLLER_TYPE = "controllerType";
    public static final String KEY_AVAILABLE_M_CODES = "availableMCodes";
    public static final String KEY_M_CODE_ACTIVE = "mCodeActive";
    public static final String KEY_MINIMUM_RPM = "minRMin";
    public static final String KEY_FUNCTIONALITY_OPTION = "functionalityOption";

    /**
     * Key is a control id or a screen's tabbedOptionKey, value is the chosen string; an absent key
     * means no choice.
     */
    private Map<String, String> dropdownIdToValueMap = new HashMap<>();

    /**
     * Counts getCopy generations: a new object has 0, its copy 1, a copy of that copy 2.
     */
    public int numberOfTimesCloned = 0;

    /**
     * Returns the live map, not a copy, so callers that put or remove entries change this object;
     * the presenters pass it to visibility and info-screen rules for evaluation.
     */
    public Map<String, String> getDropdownIdToValueMap() {
        return dropdownIdToValueMap;
    }

    /**
     * Removes any choice for the id; removing an absent id does nothing, and later index lookups
     * for it return -1.
     */
    public void forgetSelectedIndexOfDropdownWithId(String dropdownId) {
        dropdownIdToValueMap.remove(dropdownId);
    }

    public void saveSelectedValueOfControl(ConfigControlDef controlDef, String value) {
        dropdownIdToValueMap.put(controlDef.id, value);
    }

    public void saveSelectedValueOfControlWithId(String controlDefId, String value) {
        dropdownIdToValueMap.put(controlDefId, value);
    }

    public String getSelectedValueOfControl(ConfigControlDef controlDef) {
        return dropdownIdToValueMap.get(controlDef.id);
    }

    public String getSelectedValueOfControlWithId(String controlDefId) {
        return dropdownIdToValueMap.get(controlDefId);
    }

    /**
     * A negative index clears the choice, so -1 (nothing or the placeholder chosen) removes the
     * entry; otherwise the value at that position is stored, and an index at or past the list size
     * throws IndexOutOfBoundsException.
     */
    public void saveSelectedIndexOfControl(ConfigControlDef controlDef, int selectedIndex) {
        if (selectedIndex < 0) {
            forgetSelectedIndexOfDropdownWithId(controlDef.id);
        } else {
            saveSelectedValueOfControl(controlDef, controlDef.values.get(selectedIndex));
        }
    }

    /**
     * Maps the stored value back to its position in values: with values ["500", "600"] and "600"
     * stored, the result is 1. Returns -1 when nothing is stored or the stored value is not in the
     * list; with duplicate values the first match wins.
     */
    public int getSelectedIndexOfControl(ConfigControlDef controlDef) {
        String selectedValue = getSelectedValueOfControl(controlDef);
        if (selectedValue == null) {
            return -1;
        }
        for (int i = 0; i < controlDef.values.size(); i++) {
            if (selectedValue.equals(controlDef.values.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same lookup as getSelectedIndexOfControl, but for the screen's tabbed option, stored under
     * tabbedOptionKey and matched against each entry's value field.
     */
    public int getSelectedIndexOfNC4Option(ConfigScreenDefinition configScreenDefinition) {
        String selectedValue = getSelectedValueOfControlWithId(configScreenDefinition.tabbedOptionKey);
        if (selectedValue == null) {
            return -1;
        }
        for (int i = 0; i < configScreenDefinition.tabbedOptionArrayList.size(); i++) {
            if (configScreenDefinition.tabbedOptionArrayList.get(i).value.equals(selectedValue)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the tabbed choice for a negative index, otherwise stores that entry's value; an index
     * past the list end throws.
     */
    public void saveSelectedIndexOfNC4Option(ConfigScreenDefinition configScreenDefinition, int selectedIndex) {
        if (selectedIndex < 0) {
            forgetSelectedIndexOfDropdownWithId(configScreenDefinition.tabbedOptionKey);
        } else {
            saveSelectedValueOfControlWithId(configScreenDefinition.tabbedOptionKey, configScreenDefinition.tabbedOptionArrayList.get(selectedIndex).value);
        }
    }

    /**
     * Copies every entry into the new object's own map, so later puts or removes on either object
     * leave the other unchanged; the String values are shared, as Java strings cannot change.
     */
    public SelectedConfigOptions getCopy() {
        SelectedConfigOptions newConfigOptions = new SelectedConfigOptions();

        Map<String, String> newDropdownIdToValueMap = newConfigOptions.getDropdownIdToValueMap();
        for (Map.Entry<String, String> entry : dropdownIdToValueMap.entrySet()) {
            newDropdownIdToValueMap.put(entry.getKey(), entry.getValue());
        }
        newConfigOptions.numberOfTimesCloned = numberOfTimesCloned + 1;

        return newConfigOptions;
    }

    /**
     * Each of these getters returns null when no choice is stored under its key.
     */
    public String getControllerType() {
        return dropdownIdToValueMap.get(KEY_CONTROLLER_TYPE);
    }

    public String getAvailableMCodes() {
        return dropdownIdToValueMap.get(KEY_AVAILABLE_M_CODES);
    }

    public String getMCodeActive() {
        return dropdownIdToValueMap.get(KEY_M_CODE_ACTIVE);
    }

    public String getMinimumRpm() {
        return dropdownIdToValueMap.get(KEY_MINIMUM_RPM);
    }

    public String getNc4Option() { return dropdownIdToValueMap.get(KEY_FUNCTIONALITY_OPTION); }
}
