package com.elrovex.dynamicMvpLibrary.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Looks up resources by name at runtime, with an optional global override for strings.
 */
@SuppressWarnings("WeakerAccess") public class ResHelper {

    /**
     * When set, this is consulted before the app's string resources by both getStringFromKey and
     * getStringFromId.
     */
    @Nullable public static OverridedStringProvider overridedStringProvider;

    /**
     * Returns null for a null key, or when neither the formatted name nor the raw key resolves to
     * a drawable.
     */
    public static @Nullable Drawable getDrawableFromKey(@NonNull Context context, @Nullable String key){

        if(key == null)
            return null;

        //Replace slash with \\ (so we can replace later), make lower case, replace all spaces with underscores,
        //replace non-escaped backslashes with underscores, remove brackets, replace dashes and equal signs with
        //underscores, remove file extensions .svg and png
        String fileName =
                key.replaceAll("\\/", "\\\\")
                        .toLowerCase(Locale.ENGLISH)
                        .replaceAll(" ", "_")
                        .replaceAll("\\\\", "_")
                        .replaceAll("\\(", "")
                        .replaceAll("\\)", "")
                        .replaceAll("\\-", "_")
                        .replaceAll("=", "_")
                        .replaceAll(".svg", "")
                        .replaceAll(".png", "");

        // substring with a negative start throws for names under 66 characters, and the catch
        // relies on that.
        try{
            //keep only the last 66 characters of the name
            fileName = fileName.substring(fileName.length() - 66);
        } catch (Exception e){
            //ignore, name is shorter than 66 characters and is kept whole
        }

        // Example: "Icons/Probe (A)-1.svg" becomes "icons_probe_a_1", looked up as
        // "generatedicons_probe_a_1".
        String drawableName = "generated" + fileName;

        try {
            // getIdentifier returns 0 when no drawable matches. getDrawable(0) then throws, which
            // sends the lookup to the raw-key fallback.
            int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
            return context.getResources().getDrawable(id);
        } catch (Exception e) {
            //not in generated resources, try original key without any formatting in case it was a manually added resource
            //e.g. an image for icon_health
            try{
                // The key is used unformatted here, for drawables added under that exact name.
                int id = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
                return context.getResources().getDrawable(id);
            } catch (Exception e2){
                // The log shows the formatted name and the first exception, not the fallback's.
                Log.e("goprobe", "Could not load drawable " + drawableName + " from resources", e);
                return null;
            }
        }
    }

    /**
     * Formats the name the same way as getDrawableFromKey, but has no raw-key fallback. Returns 0
     * for a null key or when no drawable matches.
     */
    public static int getDrawableIdFromKey(@NonNull Context context, @Nullable String key){

        if(key == null)
            return 0;

        //Replace slash with \\ (so we can replace later), make lower case, replace all spaces with underscores,
        //replace non-escaped backslashes with underscores, remove brackets, replace dashes and equal signs with
        //underscores, remove file extensions .svg and png
        String fileName =
                key.replaceAll("\\/", "\\\\")
                        .toLowerCase(Locale.ENGLISH)
                        .replaceAll(" ", "_")
                        .replaceAll("\\\\", "_")
                        .replaceAll("\\(", "")
                        .replaceAll("\\)", "")
                        .replaceAll("\\-", "_")
                        .replaceAll("=", "_")
                        .replaceAll(".svg", "")
                        .replaceAll(".png", "");

        try{
            //keep only the last 66 characters of the name
            fileName = fileName.substring(fileName.length() - 66);
        } catch (Exception e){
            //ignore, name is shorter than 66 characters and is kept whole
        }

        String drawableName = "generated" + fileName;

        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static int getVideoIdFromKey(@NonNull Context context, @Nullable String key) {
        if(key == null)
            return 0;

        // Returns 0 when no raw resource has this name.
        return context.getResources().getIdentifier(key, "raw", context.getPackageName());
    }

    public static String getStringFromKey(Context context, String key){
        // A missing key comes back as "ERROR " plus the key, so the gap shows on screen.
        return getStringFromKey(context, key, "ERROR " + key); // get the string stored with key in /res/values/strings.xml
    }

    /**
     * An override wins over strings.xml. Any failure, including an unknown key, yields
     * defaultValue.
     */
    public static String getStringFromKey(Context context, String key, String defaultValue, Object... formatArgs){
        try{

            if(overridedStringProvider != null){
                String overridedString = overridedStringProvider.getOverridedStringForStringKeyOrNull(context, key, formatArgs);
                if(overridedString != null){
                    return overridedString;
                }
            }

            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            // As in getStringFromId, without args the text is not run through a formatter, so a
            // literal % is kept.
            return formatArgs != null && formatArgs.length > 0 ? context.getString(id, formatArgs) : context.getString(id);

        } catch (Exception e){
            return defaultValue;
        }
    }

    public static String getStringFromId(Context context, @StringRes int id, Object... formatArgs){

        if(overridedStringProvider != null){
            String overridedString = overridedStringProvider.getOverridedStringForStringIdOrNull(context, id, formatArgs);
            if(overridedString != null){
                return overridedString;
            }
        }

        // Without args, getString(id) is used, so the resource text is not run through a
        // formatter. This method has no catch, so an unknown id throws.
        if(formatArgs != null && formatArgs.length > 0){
            return context.getString(id, formatArgs);
        }
        return context.getString(id);
    }

    /**
     * Implementations return null to fall back to the app's string resources.
     */
    public abstract static class OverridedStringProvider{
        public abstract String getOverridedStringForStringKeyOrNull(Context context, String key, Object... formatArgs);
        public abstract String getOverridedStringForStringIdOrNull(Context context, @StringRes int id, Object... formatArgs);
    }

    /**
     * The remote value is either a JSON object keyed by iOS language code or a plain string. In
     * both cases formatArgs are applied. A JSON object without an entry for the saved language
     * gives no override.
     */
    public abstract static class FirebaseOverridedStringProvider extends OverridedStringProvider{

        @Override public String getOverridedStringForStringKeyOrNull(Context context, String key, Object... formatArgs){

            String remoteConfigString = getValueStoredInRemoteConfig(key);

            // A missing or empty remote value means no override.
            if(remoteConfigString != null && remoteConfigString.length() > 0){

                try{
                    JSONObject definitionObject = new JSONObject(remoteConfigString);
                    String localisedString = definitionObject.optString(IOSLanguageCodeHelper.getIOSLanguageCodeForLocale(getSavedLanguageLocale()), null);
                    remoteConfigString = localisedString == null ? null : String.format(localisedString, formatArgs);
                } catch (Exception e){
                    //not json: use the remote config string as is
                    remoteConfigString = String.format(remoteConfigString, formatArgs);
                }

            } else {
                remoteConfigString = null;
            }

            return remoteConfigString;
        }

        @Override public String getOverridedStringForStringIdOrNull(Context context, @StringRes int id, Object... formatArgs){
            try{
                // Maps the id to its entry name so lookups by id and by key share one remote
                // config key.
                String key = context.getResources().getResourceEntryName(id);
                return getOverridedStringForStringKeyOrNull(context, key, formatArgs);
            } catch (Exception e){
                // An id with no entry name gives no override.
                return null;
            }
        }

        protected abstract String getValueStoredInRemoteConfig(String key);
        protected abstract Locale getSavedLanguageLocale();
    }

    /**
     * Keeps the order of the descriptors. Each one is evaluated against the given context.
     */
    public static ArrayList<String> evaluateStringDescriptorList(Context context, List<StringDescriptor> stringDescriptors){
        ArrayList<String> strings = new ArrayList<>();
        for(StringDescriptor stringDescriptor : stringDescriptors){
            strings.add(stringDescriptor.evaluate(context));
        }
        return strings;
    }

    public static String getStringFromResRaw(Context c, int id) {
        try {
            // Lines are joined with no separator, so the line breaks of the raw file are lost.
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getResources().openRawResource(id)));
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            reader.close();
            return sb.toString();
        } catch (Exception e){
            // Read failures are rethrown unchecked, so callers get no fallback value.
            throw new RuntimeException(e);
        }
    }

    public static float getDimenFromResId(Context context, int id){
        return context.getResources().getDimension(id);
    }
}
