package com.elrovex.dynamicMvpLibrary.json;

import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used for fields which may evaluate to different values based on the application's status.
 */
public class ConditionalValueBasedOnRules<T> implements Serializable {

    /**
     * A list of rules, each of which may evaluate to a value for this field.
     */
    private ArrayList<IndividualRule<T>> ruleArrayList = new ArrayList<IndividualRule<T>>();

    /**
     * The value given to the field if no rules match.
     */
    private T defaultValue;

    public ConditionalValueBasedOnRules(Object jsonObject, T defaultValue) throws JSONException {
        this.defaultValue = defaultValue;
        // With no json, the supplied default is kept and there are no rules.
        if(jsonObject == null) {
            //Nothing left to parse.
            return;
        }

        // A non-array value, such as a plain string, replaces the default if it has the default's
        // type, and no rules are kept.
        if(!(jsonObject instanceof JSONArray)) {
            try {
                //A non-JSONArray object is taken as the default value. The cast to T is erased, so
                //the type is checked against the default provided, when there is one.
                this.defaultValue = defaultValue == null ? (T)jsonObject : (T)defaultValue.getClass().cast(jsonObject);
            } catch (ClassCastException e) {
                //If we can't cast to T, keep the default provided.
            }
            return;
        }

        JSONArray ruleJsonArray = (JSONArray)jsonObject;
        // Rules keep their array order, which sets precedence in evaluate; a non-object element
        // throws JSONException.
        for(int index = 0; index < ruleJsonArray.length(); ++index) {
            ruleArrayList.add(new IndividualRule<T>(ruleJsonArray.getJSONObject(index)));
        }
    }

    /**
     * This value may be different depending on the application state.
     * @param applicationState A HashMap describing the state of the application. Used to determine which values' rules are true.
     * @return This conditional field's contents as relevant to the application's state.
     */
    public T evaluate(Map<String, String> applicationState) {
        // The first rule with a non-null then wins, so a later rule is never used when an earlier
        // one matches.
        for(IndividualRule<T> rule : ruleArrayList) {
            T thenValue = rule.getValueIfRuleMatchesOrNullIfNot(applicationState);

            // A rule whose then is missing returns null and so is skipped, just like a
            // non-matching rule.
            if(thenValue != null) {
                //Return the first value which has a matching rule.
                return thenValue;
            }
        }

        //If no rules matched, return this field's default value.
        return defaultValue;
    }

    /**
     * @return All values which could possibly be returned through a different evaluate call.
     */
    public ArrayList<T> getAllPossibleValuesThisCanEvaluateTo() {
        // May hold null and duplicate entries; the default always comes first, then rules in
        // order.
        ArrayList<T> values = new ArrayList<T>();

        //Include the if-nothing-matches-return-this option.
        values.add(defaultValue);

        //Include every option built into the json, no matter what rules may or may not match.
        for(IndividualRule<T> rule : ruleArrayList) {
            values.add(rule.jsonThen);
        }

        return values;
    }

    /**
     * Parsed from and symmetrically represents a rule seen in a json array.
     */
    protected static class IndividualRule<T> implements Serializable {

        /**
         * A map of keys and values to check against the application state.
         */
        private Map<String, String> jsonIf;

        /**
         * The value this rule creates if it matches its evaluate call.
         */
        private T jsonThen;

        /**
         * Checks this rule against an application state, and returns the then value if it matches.
         * @param applicationState A HashMap describing the state of the application. Used to determine which values' rules are true.
         * @return The then value for this rule if it's true for this state. Null if it's not.
         */
        T getValueIfRuleMatchesOrNullIfNot(@Nullable Map<String, String> applicationState) {
            //Empty rules (or missing rules) evaluate to true.
            if(jsonIf == null || jsonIf.size() == 0) {
                // A rule with no conditions always matches, so any rules after it are never
                // reached by evaluate.
                return jsonThen;
            }

            //We cannot evaluate rules without the application state; if a rule is not empty, this is false.
            if(applicationState == null) {
                // Unconditional rules still match with a null state; only rules with conditions
                // fail.
                return null;
            }

            // Every entry must match (logical AND). For example, {"mode":""} matches a state with
            // no "mode" key or with mode "", while {"mode":"a"} needs mode "a" exactly.
            for (Map.Entry<String, String> eachRuleEntry : jsonIf.entrySet()) {
                //If the application state lacks a rule, the value defaults to ""
                //So if an application state doesn't contain the key for a rule, that rule is true if and only if the value of that rule is ""
                boolean ruleIsNothingAndApplicationStateHasNothing =
                        (eachRuleEntry.getValue() == null || eachRuleEntry.getValue().length() == 0) &&
                        (applicationState.get(eachRuleEntry.getKey()) == null || applicationState.get(eachRuleEntry.getKey()).length() == 0);

                if(ruleIsNothingAndApplicationStateHasNothing) {
                    //Do nothing
                } else {
                    //If the application state doesn't have a value to match against.
                    if(applicationState.get(eachRuleEntry.getKey()) == null) {
                        return null;
                    }

                    //If the value doesn't match.
                    if(!applicationState.get(eachRuleEntry.getKey()).equals(eachRuleEntry.getValue())) {
                        return null;
                    }
                }
            }

            //If we have not already returned null, then this rule is correct; return its then value.
            return jsonThen;
        }

        /**
         * Parse a jsonObject creating a rule for a conditional field.
         * @param jsonObject The rule to parse.
         * @throws JSONException If the jsonObject is not formatted correctly.
         */
        IndividualRule(JSONObject jsonObject) throws JSONException {
            // optJSONObject gives null when "if" is absent; a linked map keeps the rule keys in
            // json order.
            jsonIf = CollectionFromJsonHelper.linkedHashMapFromJsonObject(jsonObject.optJSONObject("if"), String.class);
            // opt gives null when "then" is absent; the cast is unchecked, so a wrong type
            // surfaces only where the value is used.
            jsonThen = (T) jsonObject.opt("then");
        }
    }
}
