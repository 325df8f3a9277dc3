/*
 * Turns an Android layout resource id and its inflated root view into the matching data-binding
 * object for one of sixteen app layouts. INTERNAL_LAYOUT_ID_LOOKUP first translates the resource
 * id into a small local number from 1 to 16, and the switch uses that number to pick the layout.
 * The root view's tag must then equal that layout's "layout/<name>_0" string before the binding is
 * built. getLayoutId goes the other way, from such a tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id back into its property name.
 * collectDependencies returns two further mappers from other packages.
 */
package com.elrovex.arms;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFIRSTRUNWELCOMEDISCLAIMER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 3;

  private static final int LAYOUT_CUSTOMVIEWSWITCHSET = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTCONFIGSETUPSCREEN = 6;

  private static final int LAYOUT_FRAGMENTDIAGNOSEPROBLEM = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 9;

  private static final int LAYOUT_ITEMINLISTMULTILINETABLE = 10;

  private static final int LAYOUT_ITEMINLISTWIRINGDIAGRAM = 11;

  private static final int LAYOUT_ONBOARDINGPOPUPLAYOUTINNER = 12;

  private static final int LAYOUT_ONBOARDINGPOPUPLAYOUTOUTER = 13;

  private static final int LAYOUT_VIEWFUNCTIONALITYOPTION = 14;

  private static final int LAYOUT_VIEWFUNCTIONALITYOPTIONROW = 15;

  private static final int LAYOUT_VIEWWHITEALERTWITHSELECTIONS = 16;

  /**
   * Maps R.layout resource ids to the local numbers above, sized for the 16 entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout needs an entry here: if a layout is left out, getDataBinder returns null for it
    // even when a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_run_welcome_disclaimer, LAYOUT_ACTIVITYFIRSTRUNWELCOMEDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_switch_set, LAYOUT_CUSTOMVIEWSWITCHSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_setup_screen, LAYOUT_FRAGMENTCONFIGSETUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnose_problem, LAYOUT_FRAGMENTDIAGNOSEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooting, LAYOUT_FRAGMENTTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_multi_line_table, LAYOUT_ITEMINLISTMULTILINETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_wiring_diagram, LAYOUT_ITEMINLISTWIRINGDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_popup_layout_inner, LAYOUT_ONBOARDINGPOPUPLAYOUTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_popup_layout_outer, LAYOUT_ONBOARDINGPOPUPLAYOUTOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_functionality_option, LAYOUT_VIEWFUNCTIONALITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_functionality_option_row, LAYOUT_VIEWFUNCTIONALITYOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_with_selections, LAYOUT_VIEWWHITEALERTWITHSELECTIONS);
  }

  /**
   * Returns null for a layout id not in the table. For a known layout, a root view with no tag
   * throws RuntimeException, and a tag that does not match throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, and the > 0 test turns that into a null result rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with an unknown id still gets
      // null instead of an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from activity_main maps to local number 2, and its tag must be
      // exactly "layout/activity_main_0". Any other tag, such as one from a different layout,
      // throws with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIRSTRUNWELCOMEDISCLAIMER: {
          // The comparison calls equals on the constant string, so a tag that is not a String
          // simply fails the match and reaches the throw.
          if("layout/activity_first_run_welcome_disclaimer_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ActivityFirstRunWelcomeDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_run_welcome_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSWITCHSET: {
          if("layout/custom_view_switch_set_0".equals(tag)) {
            return new com.elrovex.arms.databinding.CustomViewSwitchSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_switch_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new com.elrovex.arms.databinding.FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGSETUPSCREEN: {
          if("layout/fragment_config_setup_screen_0".equals(tag)) {
            return new com.elrovex.arms.databinding.FragmentConfigSetupScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_setup_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSEPROBLEM: {
          if("layout/fragment_diagnose_problem_0".equals(tag)) {
            return new com.elrovex.arms.databinding.FragmentDiagnoseProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnose_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new com.elrovex.arms.databinding.FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTING: {
          if("layout/fragment_troubleshooting_0".equals(tag)) {
            return new com.elrovex.arms.databinding.FragmentTroubleshootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTMULTILINETABLE: {
          if("layout/item_in_list_multi_line_table_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ItemInListMultiLineTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_multi_line_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTWIRINGDIAGRAM: {
          if("layout/item_in_list_wiring_diagram_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ItemInListWiringDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_wiring_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPOPUPLAYOUTINNER: {
          if("layout/onboarding_popup_layout_inner_0".equals(tag)) {
            return new com.elrovex.arms.databinding.OnboardingPopupLayoutInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_popup_layout_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPOPUPLAYOUTOUTER: {
          if("layout/onboarding_popup_layout_outer_0".equals(tag)) {
            return new com.elrovex.arms.databinding.OnboardingPopupLayoutOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_popup_layout_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFUNCTIONALITYOPTION: {
          if("layout/view_functionality_option_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ViewFunctionalityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_functionality_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFUNCTIONALITYOPTIONROW: {
          if("layout/view_functionality_option_row_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ViewFunctionalityOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_functionality_option_row is invalid. Received: " + tag);
        }
        // To add a layout, you need a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case here
        // and a tag in InnerLayoutIdLookup. The tag string must be identical here and there.
        case  LAYOUT_VIEWWHITEALERTWITHSELECTIONS: {
          if("layout/view_white_alert_with_selections_0".equals(tag)) {
            return new com.elrovex.arms.databinding.ViewWhiteAlertWithSelectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_with_selections is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, because every local number from 1 to 16 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still falls through
      // to return null. Only the absent-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_about_0" gives
   * R.layout.fragment_about, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unlisted tag, and that null is turned into 0 here rather
    // than unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a BR id up in InnerBrLookup: 7 gives "value", while 8 or any other unlisted id gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, and the initial capacity of 2 matches the two mappers added.
   * The base adapters mapper is added first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrovex.dynamicMvpLibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table is in a nested class, it is built only when convertBrIdToString first
   * touches it. Its ids and names must stay the same as the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 is only the starting size; the table holds the 8 ids from 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Example: BR.isChecked is 2 and maps to "isChecked". Entries here are ordered by id, not by
      // their order in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "isExpanded");
      sKeys.put(2, "isChecked");
      sKeys.put(3, "onBoardingPopupView");
      sKeys.put(4, "localJsonOnboardingPopup");
      sKeys.put(5, "pageIndex");
      sKeys.put(6, "label");
      sKeys.put(7, "value");
    }
  }

  /**
   * Uses the same on-first-use loading as InnerBrLookup but is read only by getLayoutId. Each key
   * must equal the tag string that getDataBinder compares against for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor 0.75, a capacity of 16 gives a threshold of 12, so the
     * thirteenth put resizes the table once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_first_run_welcome_disclaimer_0", R.layout.activity_first_run_welcome_disclaimer);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/custom_view_switch_set_0", R.layout.custom_view_switch_set);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_config_setup_screen_0", R.layout.fragment_config_setup_screen);
      sKeys.put("layout/fragment_diagnose_problem_0", R.layout.fragment_diagnose_problem);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_troubleshooting_0", R.layout.fragment_troubleshooting);
      sKeys.put("layout/item_in_list_multi_line_table_0", R.layout.item_in_list_multi_line_table);
      sKeys.put("layout/item_in_list_wiring_diagram_0", R.layout.item_in_list_wiring_diagram);
      sKeys.put("layout/onboarding_popup_layout_inner_0", R.layout.onboarding_popup_layout_inner);
      sKeys.put("layout/onboarding_popup_layout_outer_0", R.layout.onboarding_popup_layout_outer);
      sKeys.put("layout/view_functionality_option_0", R.layout.view_functionality_option);
      sKeys.put("layout/view_functionality_option_row_0", R.layout.view_functionality_option_row);
      sKeys.put("layout/view_white_alert_with_selections_0", R.layout.view_white_alert_with_selections);
    }
  }
}
