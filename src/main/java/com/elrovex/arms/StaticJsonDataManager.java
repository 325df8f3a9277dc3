/*
 * Loads the app's screen definitions from JSON files in the assets into static maps that other
 * code reads. staticSetupAndLoadJsonFromFile reads each file through readJsonAsset. mapFromJson
 * then turns every top-level key of the file into a typed entry, using the parser it is given. The
 * static fields are assigned only after all seven files have parsed. Until that call succeeds, the
 * maps are empty and staticAboutDefinition is null.
 */
package com.elrovex.arms;

import android.content.Context;

import com.elrovex.arms.dataClasses.AboutDefinition;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.maintenance.MaintenanceItemDefinition;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyScreen;
import com.elrovex.arms.dataClasses.troubleshooting.TroubleshootingScreenDefinition;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every screen definition of the app, loaded from the JSON data set in the assets: one file
 * per map, data/NAME.json, each an object keyed by the id that the data gives the entry.
 */
public class StaticJsonDataManager {

    /**
     * Relative to the assets root, so the map named configScreens is read from
     * data/configScreens.json.
     */
    private static final String JSON_DATA_FOLDER = "data/";

    /**
     * Public and mutable. A load swaps in new map instances rather than changing these in place,
     * so a reference taken earlier keeps the old contents.
     */
    public static HashMap<String, SectionKeyScreen> sectionKeyMap = new HashMap<>();
    public static HashMap<String, ConfigScreenDefinition> configScreenDefinitions = new HashMap<>();
    public static HashMap<String, TroubleshootingScreenDefinition> troubleshootingScreenMap = new HashMap<>();
    public static HashMap<String, InfoScreenDefinition> infoScreensMap = new HashMap<>();
    public static HashMap<String, MaintenanceItemDefinition> maintenanceItems = new HashMap<>();
    public static HashMap<String, JsonOnboardingPopup> onboardingPopupMap = new HashMap<>();
    /**
     * Null until the first load completes.
     */
    public static AboutDefinition staticAboutDefinition;

    private StaticJsonDataManager() {
    }

    /**
     * Reads the data set and replaces every map with its contents.
     */
    public static void staticSetupAndLoadJsonFromFile(Context context) throws JSONException {
        // Every file is parsed into a local first. A JSONException from any of them leaves all the
        // static fields as they were.
        HashMap<String, SectionKeyScreen> sectionKeys = mapFromJson(readJsonAsset(context, "sectionKeys"),
                (key, json) -> new SectionKeyScreen(json));
        // This constructor and the troubleshooting one receive the entry key as well as its
        // object. The other parsers use only the object.
        HashMap<String, ConfigScreenDefinition> configScreens = mapFromJson(readJsonAsset(context, "configScreens"),
                ConfigScreenDefinition::new);
        HashMap<String, TroubleshootingScreenDefinition> troubleshootingScreens = mapFromJson(
                readJsonAsset(context, "troubleshootingScreens"), TroubleshootingScreenDefinition::new);
        HashMap<String, InfoScreenDefinition> infoScreens = mapFromJson(readJsonAsset(context, "infoScreens"),
                (key, json) -> new InfoScreenDefinition(json));
        HashMap<String, MaintenanceItemDefinition> maintenance = mapFromJson(readJsonAsset(context, "maintenanceItems"),
                (key, json) -> new MaintenanceItemDefinition(json));
        HashMap<String, JsonOnboardingPopup> onboardingPopups = mapFromJson(readJsonAsset(context, "onboardingPopups"),
                (key, json) -> new JsonOnboardingPopup(json));
        // The about file is a single object rather than a keyed map, so it is parsed whole.
        AboutDefinition about = new AboutDefinition(readJsonAsset(context, "about"));

        sectionKeyMap = sectionKeys;
        configScreenDefinitions = configScreens;
        troubleshootingScreenMap = troubleshootingScreens;
        infoScreensMap = infoScreens;
        maintenanceItems = maintenance;
        onboardingPopupMap = onboardingPopups;
        staticAboutDefinition = about;
    }

    /**
     * Declares JSONException so that the parsers may throw it, which the java.util.function types
     * do not allow.
     */
    private interface EntryParser<T> {
        T parse(String key, JSONObject json) throws JSONException;
    }

    private static <T> HashMap<String, T> mapFromJson(JSONObject json, EntryParser<T> parser) throws JSONException {
        HashMap<String, T> map = new HashMap<>();
        // Each key's value must be a JSON object, because getJSONObject throws JSONException
        // otherwise and fails the whole load. An empty object gives an empty map.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, parser.parse(key, json.getJSONObject(key)));
        }
        return map;
    }

    private static JSONObject readJsonAsset(Context context, String name) throws JSONException {
        String fileName = JSON_DATA_FOLDER + name + ".json";
        try (InputStream stream = context.getAssets().open(fileName);
             Scanner scanner = new Scanner(stream, "UTF-8")) {
            // The delimiter \A matches only at the start of the input, so next() returns the whole
            // file as one token. An empty file has no token, so next() throws
            // NoSuchElementException, which is not caught here.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (IOException e) {
            // A missing or unreadable asset becomes a JSONException that names the file, so
            // callers handle one checked type.
            throw new JSONException("Cannot read " + fileName + ": " + e.getMessage());
        }
    }
}
