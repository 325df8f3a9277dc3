/*
 * Builds list items for section-key screens from JSON, mapping string ids onto the SectionKey enum
 * and onto element types by scanning each enum's key names. The constructor resolves "text"
 * against the currently selected arm map once and stores a plain string. Header text stays a
 * rule-based value and is not evaluated here. An unknown section key or type string leaves the
 * matching field null rather than failing. getSectionKeyListItemArrayList turns a whole JSON array
 * into items in source order.
 */
package com.elrovex.arms.dataClasses.sectionKeys;

import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents data items in a section key.
 */
public class SectionKeyListItem extends ItemInListDefinition implements Serializable {

    /**
     * These are keys, which are used in the definitions file for the overview and also the troubleshooting section.
     */
    public enum SectionKey {

        /**
         * Each constant carries the exact, case-sensitive string used as "sectionKey" in
         * definitions. Key names must stay distinct, since the lookups below keep whichever
         * constant matches last.
         */
        CONFIGURATION("config"),
        MAINTENANCE("maintenance"),
        TROUBLESHOOTING("troubleshooting"),
        TROUBLESHOOTING_HOME("home"),
        SAFETY_REMINDERS("safety_reminders"),
        OVERVIEW_DIAGRAM("overview_diagram"),
        DIAGNOSTIC_CHECKS("diagnostic_checks"),
        PROBE_NOT_WORKING("probe_not_working_question_1"),
        POOR_REPEATABILITY("poor_repeatability_question_1"),
        ARM_MOVEMENT_ISSUES("arm_movement_issues_before_proceeding"),
        ARM_ATTACHMENT_ISSUES("arm_attachment_issues"),
        HEADER_TEXT("header_text"),
        SEPARATOR("separator"),
        TICK_BUTTON("tickCrossButton"),

        ARM_SELECTION("arm_selection"),
        
        PROBE_NOT_WORKING_RED("probe_not_working_red"),
        PROBE_NOT_WORKING_NOT_LIT("probe_not_working_not_lit"),
        PROBE_NOT_WORKING_GREEN("probe_not_working_green"),
        PROBE_NOT_WORKING_ORANGE("probe_not_working_orange"),
        ARM_MOVEMENT_ISSUES_QUESTION_1("arm_movement_issues_question_1"),

        PROBE_NOT_WORKING_QUESTION_4_SOLUTIONS("probe_not_working_cross_question_4_solutions"),
        CHECK_PROBE_IS_SECURE("check_probe_is_secure"),
        STYLUS_CLEANING_AND_MOUNTING("stylus_cleaning_and_mounting"),
        ALIGNMENT("alignment"),
        TRIGGER_SIGNAL("trigger_signal"),
        POCKET_ALIGNMENT("pocket_alignment_troubleshooting"),
        MOUNTING("mounting_troubleshooting"),
        ORIENTATION("orientation"),
        VISUAL_DAMAGE("visualDamage"),
        OBSTRUCTIONS("obstructions"),
        SPRING_SEAL("springSeal"),
        ARO_MRO("aro_mro"),
        MOVEMENT("movement"),
        CHECK_CONTACTS("check_contacts"),
        WIRING("wiring"),
        CHECK_CONTINUITY("check_continuity"),
        REPLACE_RP3("replace_rp3"),
        CHECK_RP3_ROTATION("check_rp3_rotation"),
        CHECK_COOLANT("check_for_coolant"),
        POWER_SUPPLY("power_supply"),
        CHECK_MOUNTING("check_mounting"),
        CHECK_PROBE_IS_SECURE_POOR_REPEATABILITY("check_probe_is_secure_poor_repeatability"),
        CHECK_STYLUS("check_stylus"),
        CLEAN_PROBE_AND_STYLUS("clean_probe_and_stylus"),
        CHECK_MACHINE_VIBRATION("check_for_machine_vibration"),
        RUN_CALIBRATION_CYCLE("run_calibration_cycle"),
        CHECK_FOR_SWARF("check_for_swarf"),
        CHECK_POCKET_ALIGNMENT("pocket_alignment"),
        RESET_TSI("reset_tsi"),
        CHECK_CABLE_TYPE_LENGTH("check_cable_type_length"),
        CHECK_TSI("check_tsi"),
        CLEAN_BASE_HUB_ARM_MOVEMENT("clean_base_hub_arm_movement"),
        REMOVE_OBSTRUCTIONS("remove_obstructions"),
        CHECK_MOVEMENT("check_movement"),

        OVERVIEW_DIAGRAM_HPMA("overview_diagram_hpma"),
        OVERVIEW_DIAGRAM_HPPA("overview_diagram_hppa"),
        OVERVIEW_DIAGRAM_HPRA("overview_diagram_hpra");

        String keyName;


        SectionKey(String keyName) {
            this.keyName = keyName;
        }

        /**
         * A linear scan over every constant compares key names and returns null when nothing
         * matches, including for "" and null ids, since no key name is empty. For example,
         * "wiring" gives WIRING, while "Wiring" gives null.
         */
        public static SectionKey getSectionKeyFromId(String id) {
            SectionKey selected = null;
            for (SectionKey sectionKey : SectionKey.values()) {
                if (sectionKey.getKeyName().equals(id)) {
                    selected = sectionKey;
                }
            }
            return selected;
        }

        /**
         * Returns the id itself when it is a known key name and null otherwise, acting as a
         * validity filter. For example, "reset_tsi" comes back unchanged, while "reset-tsi" gives
         * null.
         */
        public static String getSectionKeyNameFromStringId(String id) {
            SectionKey selected = null;
            for (SectionKey sectionKey : SectionKey.values()) {
                if (sectionKey.getKeyName().equals(id)) {
                    selected = sectionKey;
                }
            }
            if (selected == null) {
                return null;
            } else {
                return selected.getKeyName();
            }
        }

        /**
         * Applies the same scan to the ElementType constants, matching on their key names and
         * returning null when none matches.
         */
        public static ElementType getElementTypeFromId(String id) {
            ElementType selected = null;
            for (ElementType elementType : ElementType.values()) {
                if (elementType.getKeyName().equals(id)) {
                    selected = elementType;
                }
            }
            return selected;
        }

        public String getKeyName() {
            return keyName;
        }
    }

    /**
     * This is null when "type" is absent or names no element type.
     */
    public ElementType elementType;
    /**
     * This is null when "sectionKey" is absent or matches no SectionKey key name.
     */
    public SectionKey sectionKey;
    public String title;
    /**
     * Read from "gotoCrossScreen", and gotoTickScreen from "gotoTickScreen". Both are empty
     * strings, never null, when their keys are absent.
     */
    public String gotoCrossScreen;
    public String gotoTickScreen;
    public Boolean addNumberIdentifier;
    public String footer;
    /**
     * Keeps the rule set read from "text". The text field holds only its result at construction
     * time.
     */
    private ConditionalValueBasedOnRules<String> conditionalText;
    public String text;
    public ConditionalValueBasedOnRules<String> headerText;
    public String image;

    public SectionKeyListItem(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        conditionalText = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("text"), "");
        // Evaluated once here with the arm selection current at parse time. A later change of
        // selection does not update text unless the item is rebuilt.
        this.text = conditionalText.evaluate(ArmsTypes.getSelectedArmMap());
        // When "text" is not a rule array, the empty result falls back to its plain string value.
        if (this.text.isEmpty() && jsonObject.optJSONArray("text") == null) {
            this.text = jsonObject.optString("text", "");
        }

        // Unlike text, this is stored as a rule-based value and is not evaluated during
        // construction.
        this.headerText = new ConditionalValueBasedOnRules<>(jsonObject.optJSONArray("headerText"), "");
        this.title = jsonObject.optString("title", "");
        this.image = jsonObject.optString("image", "");
        this.footer = jsonObject.optString("footer", "");
        this.sectionKey = SectionKey.getSectionKeyFromId(jsonObject.optString("sectionKey", ""));
        this.gotoTickScreen = jsonObject.optString("gotoTickScreen", "");
        this.gotoCrossScreen = jsonObject.optString("gotoCrossScreen", "");
        this.elementType = SectionKey.getElementTypeFromId(jsonObject.optString("type", ""));
        // Defaults to false when absent. optBoolean returns a primitive, so this Boolean is never
        // null after construction.
        this.addNumberIdentifier = jsonObject.optBoolean("addNumberIdentifier", false);

    }

    /**
     * Preserves array order and requires a non-null array. An empty array gives an empty list. Any
     * entry that is not a JSON object makes getJSONObject throw JSONException, and no list is
     * returned.
     */
    public static ArrayList<SectionKeyListItem> getSectionKeyListItemArrayList(JSONArray jsonArray) throws JSONException {
        ArrayList<SectionKeyListItem> sectionKeyListItems = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            sectionKeyListItems.add(new SectionKeyListItem(jsonArray.getJSONObject(i)));
        }
        return sectionKeyListItems;
    }

}
