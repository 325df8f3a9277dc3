package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which is not served. The values that the remote side
 * would deliver live in a plain in-memory store that a test or a setting fills with
 * {@link #setRemoteValue}; fetch() takes them, activateFetched() makes them the active ones, and
 * getString() reads the active ones ("" where none is active).
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> remote = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets (or, with null, removes) a value on the remote side; the next fetch delivers it. */
    public synchronized void setRemoteValue(String key, String value) {
        if (value == null) {
            remote.remove(key);
        } else {
            remote.put(key, value);
        }
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetched.clear();
        fetched.putAll(remote);
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        active.clear();
        active.putAll(fetched);
        return !fetched.isEmpty();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
