/*
 * Sends named analytics events with string parameters to Firebase Analytics through static methods
 * only. A single FirebaseAnalytics instance is fetched from the app instance on the first logEvent
 * and reused for later calls.
 */
package com.elrovex.arms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrovex.arms.activities.App;

public class StaticAnalyticsManager {

  public static final String PARAMETER_TOP_RIGHT_MENU_OPTION_PRESSED = "option_pressed";
  public static final String EVENT_TOP_RIGHT_MENU = "top_right_menu";

  public static final String EVENT_CONFIG_DISCLAIMER_ACCEPTED = "config_disclaimer_accepted";

  public static final String EVENT_MAINTENANCE_SCREEN = "maintenance_screen";
  public static final String PARAMETER_MAINTENANCE_SCREEN_BUTTON_PRESSED = "button_pressed";

  @Nullable
  private static FirebaseAnalytics cachedFirebaseAnalytics;



  /**
   * The constructor is private, so the class is used only through its static members.
   */
  private StaticAnalyticsManager() {
  }

  /**
   * App.getAppInstance() is read only when the first event is sent, not when the class loads.
   */
  private static FirebaseAnalytics getFirebaseAnalytics() {
    if(cachedFirebaseAnalytics == null) {
      cachedFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppInstance());
    }
    return cachedFirebaseAnalytics;
  }


  /**
   * An empty or null event name sends nothing. Parameters come as alternating name and value
   * pairs: ("top_right_menu", "option_pressed", "about") sends option_pressed = about.
   */
  public static void logEvent(String eventName, String... eventParamNameValues) {
    if(eventName == null || eventName.isEmpty()) {
      return;
    }
    Bundle bundle = new Bundle();
    Log.v("arms", "firebase event: " + eventName);
    if(eventParamNameValues != null) {
      // i stops before length - 1, so a trailing name with no value is dropped. With 3 items, only
      // the pair at indexes 0 and 1 is read.
      for(int i = 0; i < eventParamNameValues.length - 1; i+=2) {
        if(
            eventParamNameValues[i] == null ||
            eventParamNameValues[i].isEmpty() ||
            eventParamNameValues[i+1] == null ||
            eventParamNameValues[i+1].isEmpty()
        ) {
          // A pair whose name or value is null or empty is skipped without stopping the loop.
          continue;
        }
        bundle.putString(eventParamNameValues[i], eventParamNameValues[i+1]);
        Log.v("arms", "firebase parameter " + eventParamNameValues[i] + " = " +
            eventParamNameValues[i+1]);
      }
    }
    // The event is still sent when no pair was valid, with an empty Bundle.
    getFirebaseAnalytics().logEvent(eventName, bundle);
  }

}
