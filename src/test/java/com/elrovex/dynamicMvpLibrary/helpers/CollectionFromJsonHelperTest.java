/*
 * Checks the JSON-to-collection helpers. An array of objects folds into one insertion-ordered map,
 * and values are converted to the requested type. Null input gives empty collections, and a value
 * that cannot be read as the requested type raises JSONException.
 */
package com.elrovex.dynamicMvpLibrary.helpers;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CollectionFromJsonHelperTest {

    @Test
    public void arraysOfObjectsMergeInArrayOrderWithValuesOfTheAskedType() throws Exception {
        // "wet" appears twice, so the map keeps its first position but takes the later value: the
        // keys read wet then speed, and wet maps to 1. The 2.0 asked for as Integer comes back as
        // 2.
        JSONArray array = new JSONArray("[{\"wet\":3},{\"speed\":2.0},{\"wet\":1}]");
        assertEquals(Arrays.asList("wet", "speed"),
                new ArrayList<>(CollectionFromJsonHelper.linkedHashMapFromArrayOfObjects(array, Integer.class).keySet()));
        assertEquals(Integer.valueOf(1), CollectionFromJsonHelper.linkedHashMapFromArrayOfObjects(array, Integer.class).get("wet"));
        assertEquals(Integer.valueOf(2), CollectionFromJsonHelper.linkedHashMapFromArrayOfObjects(array, Integer.class).get("speed"));
        // A JSON boolean asked for as String comes back as its text "true".
        assertEquals("true", CollectionFromJsonHelper.linkedHashMapFromJsonObject(new JSONObject("{\"a\":true}"), String.class).get("a"));
        assertEquals(Collections.emptyMap(), CollectionFromJsonHelper.linkedHashMapFromJsonObject(null, String.class));
        assertEquals(Collections.emptyList(), CollectionFromJsonHelper.stringArrayListFromJsonArray(null));
        assertEquals(Arrays.asList("a", "b"), CollectionFromJsonHelper.stringArrayListFromJsonArray(new JSONArray("[\"a\",\"b\"]")));
    }

    @Test(expected = JSONException.class)
    public void aValueOfAnotherTypeIsRejected() throws Exception {
        // "x" cannot be read as an Integer, so the call throws, and the expected attribute turns
        // that into a pass.
        CollectionFromJsonHelper.linkedHashMapFromJsonObject(new JSONObject("{\"a\":\"x\"}"), Integer.class);
    }
}
