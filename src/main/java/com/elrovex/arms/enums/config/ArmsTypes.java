/*
 * Defines three arm kinds and a set of static helpers that keep the user's current arm setup in
 * string preferences under fixed keys. The setters write single values, and the getters read them
 * back with an empty string as the default. getSelectedArmMap gathers four stored values into one
 * map, which config screen definitions evaluate their conditional values against. Each read has
 * two forms: one goes through a fragment view's preference accessor and the other goes straight
 * through PrefsHelper.
 */
package com.elrovex.arms.enums.config;

import com.elrovex.arms.helpers.PrefsHelper;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;

import java.util.HashMap;
import java.util.Map;

public enum ArmsTypes {
    HPRA, HPPA, HPMA;
    /**
     * Preference key for the arm choice. In the selection map the same value is stored under
     * armsTypeJsonKey ("arm_type"), not under this key.
     */
    public static String armsSelectionUserDefaultsKey = "ArmsSelection";
    public static String armsTypeJsonKey = "arm_type";

    /**
     * These keys serve both as preference keys and as the key names in the selection map, so one
     * string names a value in storage and in the map.
     */
    public static String armsSelectedInterfaceTypeKey = "tsi";
    public static String armsSelectedExitTypeKey = "cable_exit";
    public static String armsCameFromKey = "came_from";
    public static String armsIsTroubleshootingSolutionListKey = "isTroubleshootingSolutionList";

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Reads the arm and the exit type through the view's preference accessor. Came-from and
     * interface type are still read through PrefsHelper, because neither has a view-based getter.
     */
    public static Map<String, String> getSelectedArmMap(BaseMvpFragmentContract.View view){
        String armType = getSelectedArm(view);
        String cableExitType = getSelectedExitType(view);
        String cameFromString = getSelectedCameFrom();

        String interfaceBoxType = getSelectedInterfaceType();

        Map<String,String> selectedArmMap = new HashMap<>();
        selectedArmMap.put(armsTypeJsonKey, armType);
        selectedArmMap.put(armsCameFromKey, cameFromString);
        selectedArmMap.put(armsSelectedExitTypeKey, cableExitType);
        selectedArmMap.put(armsSelectedInterfaceTypeKey, interfaceBoxType);

        return selectedArmMap;
    }

    /**
     * Same four entries as the view overload, but every value is read through PrefsHelper. This
     * lets callers with no view, such as ConfigScreenNavigator, build the map.
     */
    public static Map<String, String> getSelectedArmMap(){
        String armType = getSelectedArm();
        String cableExitType = getSelectedExitType();
        String cameFromString = getSelectedCameFrom();
        String interfaceBoxType = getSelectedInterfaceType();

        Map<String,String> selectedArmMap = new HashMap<>();
        selectedArmMap.put(armsTypeJsonKey, armType);
        selectedArmMap.put(armsSelectedExitTypeKey, cableExitType);
        selectedArmMap.put(armsCameFromKey, cameFromString);
        selectedArmMap.put(armsSelectedInterfaceTypeKey, interfaceBoxType);
        return selectedArmMap;
    }

    public static String getSelectedArm(BaseMvpFragmentContract.View view){
        return view.getStringValueFromSharedPrefs(armsSelectionUserDefaultsKey, "");
    }

    public static String getSelectedArm(){
        return PrefsHelper.getValueOfString(armsSelectionUserDefaultsKey, "");
    }

    public static String getSelectedExitType(BaseMvpFragmentContract.View view){
        return view.getStringValueFromSharedPrefs(armsSelectedExitTypeKey, "");
    }

    public static String getSelectedExitType(){
        return PrefsHelper.getValueOfString(armsSelectedExitTypeKey, "");
    }

    public static void setSelectedExitType(String selectedExitType){
        PrefsHelper.writeValueOfString(armsSelectedExitTypeKey, selectedExitType);
    }

    public static String getSelectedInterfaceType(){
        return PrefsHelper.getValueOfString(armsSelectedInterfaceTypeKey, "");
    }

    public static void setSelectedInterfaceType(String selectedInterfaceType){
        PrefsHelper.writeValueOfString(armsSelectedInterfaceTypeKey, selectedInterfaceType);
    }

    public static void setCameFrom(String cameFrom){
        PrefsHelper.writeValueOfString(armsCameFromKey, cameFrom);
    }

    public static String getSelectedCameFrom(){
        return PrefsHelper.getValueOfString(armsCameFromKey, "");
    }

    /**
     * The value is stored as given. ConfigScreenParentPresenter passes the current fragment
     * history count as a decimal string.
     */
    public static void setIsTroubleshootingSolutionList(String numberOfBackPresses){
        PrefsHelper.writeValueOfString(armsIsTroubleshootingSolutionListKey, numberOfBackPresses);
    }

    public static String getIsTroubleshootingSolutionList(){
        return PrefsHelper.getValueOfString(armsIsTroubleshootingSolutionListKey, "");
    }

}
