package com.elrovex.dynamicMvpLibrary.helpers;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds Java collections from JSON. A missing (null) array or object gives an empty collection.
 */
public class CollectionFromJsonHelper {

    private CollectionFromJsonHelper() {
    }

    public static ArrayList<String> stringArrayListFromJsonArray(@Nullable JSONArray jsonArray) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
        }
        return list;
    }

    /**
     * Keeps the keys in their JSON order. Each value is read as valueClass.
     */
    public static <V> LinkedHashMap<String, V> linkedHashMapFromJsonObject(@Nullable JSONObject jsonObject, Class<V> valueClass) throws JSONException {
        LinkedHashMap<String, V> map = new LinkedHashMap<>();
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, valueAs(jsonObject.get(key), valueClass));
            }
        }
        return map;
    }

    /**
     * Merges an array of objects into one map, in array order; a JSON array keeps an order that
     * the keys of one object need not keep. A later key replaces an earlier one.
     */
    public static <V> LinkedHashMap<String, V> linkedHashMapFromArrayOfObjects(@Nullable JSONArray jsonArray, Class<V> valueClass) throws JSONException {
        LinkedHashMap<String, V> map = new LinkedHashMap<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                map.putAll(linkedHashMapFromJsonObject(jsonArray.getJSONObject(i), valueClass));
            }
        }
        return map;
    }

    private static <V> V valueAs(Object value, Class<V> valueClass) throws JSONException {
        if (valueClass == String.class) {
            return valueClass.cast(String.valueOf(value));
        }
        if (valueClass == Integer.class && value instanceof Number) {
            return valueClass.cast(((Number) value).intValue());
        }
        if (!valueClass.isInstance(value)) {
            throw new JSONException(value + " is not a " + valueClass.getSimpleName());
        }
        return valueClass.cast(value);
    }
}
