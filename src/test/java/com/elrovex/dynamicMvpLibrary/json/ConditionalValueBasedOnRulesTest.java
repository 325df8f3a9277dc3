/*
 * Tests how a rule list picks a value from a string state map. Rules are tried in order, and a
 * rule applies when every key in its "if" matches the state. The first applicable rule with a
 * "then" gives the value; if none applies, the default is used. Also covers listing every value
 * the rules could give, and the plain-value and empty-rule forms.
 */
package com.elrovex.dynamicMvpLibrary.json;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConditionalValueBasedOnRulesTest {

    /**
     * Pairs the arguments up as key then value, so state("a", "1") maps a to 1.
     */
    private static Map<String, String> state(String... keyValues) {
        Map<String, String> state = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            state.put(keyValues[i], keyValues[i + 1]);
        }
        return state;
    }

    @Test
    public void firstMatchingRuleWinsAndEveryConditionMustHold() throws Exception {
        ConditionalValueBasedOnRules<String> value = new ConditionalValueBasedOnRules<>(new JSONArray(
                "[{\"if\":{\"arm_type\":\"HPRA\",\"tsi\":\"tsi3\"},\"then\":\"a\"},"
                        + "{\"if\":{\"arm_type\":\"HPRA\"},\"then\":\"b\"},"
                        + "{\"if\":{\"arm_type\":\"HPMA\"}},"
                        + "{\"if\":{\"cable_exit\":\"\"},\"then\":\"c\"}]"), "default");

        // Both conditions hold, so the first rule wins over the second, which also matches.
        assertEquals("a", value.evaluate(state("arm_type", "HPRA", "tsi", "tsi3")));
        // tsi2 fails the first rule's tsi condition, so the second rule, which only asks for
        // arm_type, gives "b".
        assertEquals("b", value.evaluate(state("arm_type", "HPRA", "tsi", "tsi2")));
        // a rule without "then" is skipped; an empty condition matches a missing or empty key
        assertEquals("c", value.evaluate(state("arm_type", "HPMA")));
        assertEquals("c", value.evaluate(state("arm_type", "HPMA", "cable_exit", "")));
        // "rear" fails the empty cable_exit condition and no earlier rule gives a value, so the
        // default is returned.
        assertEquals("default", value.evaluate(state("arm_type", "HPMA", "cable_exit", "rear")));
        // a key the state maps to null matches no value but the empty one
        assertEquals("c", value.evaluate(state("arm_type", null)));
        // without a state only unconditional rules could match
        assertEquals("default", value.evaluate(null));
        // The default comes first, then each rule's "then" in rule order, with null for the rule
        // that has none.
        assertEquals(Arrays.asList("default", "a", "b", null, "c"), value.getAllPossibleValuesThisCanEvaluateTo());
    }

    @Test
    public void aPlainValueReplacesTheDefaultAndAnEmptyRuleAlwaysMatches() throws Exception {
        // A plain value in place of a rule array replaces the default true, even with a null
        // state.
        assertEquals(Boolean.FALSE, new ConditionalValueBasedOnRules<>(false, true).evaluate(null));
        // With null in place of rules, the default true is returned.
        assertEquals(Boolean.TRUE, new ConditionalValueBasedOnRules<Boolean>(null, true).evaluate(state()));
        // A rule with no "if" matches even a null state.
        assertEquals("x", new ConditionalValueBasedOnRules<>(new JSONArray("[{\"then\":\"x\"}]"), "").evaluate(null));
    }
}
