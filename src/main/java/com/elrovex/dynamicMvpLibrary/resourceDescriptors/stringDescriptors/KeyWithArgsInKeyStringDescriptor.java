/*
 * Builds a key-based string descriptor from one packed text, in which the resource key and its
 * format arguments are separated by '#'. It then resolves the string through ResHelper the same
 * way KeyStringDescriptor does.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Arrays;

/**
 * Handy to use when this is needed : private StringDescriptor title = new KeyWithArgsInKeyStringDescriptor("mvc_development_step_n_format#1");
 */
public class KeyWithArgsInKeyStringDescriptor extends StringDescriptor {
    private String stringKeyInResources;
    private Object[] stringArguments;
    private String defaultValue;


    public KeyWithArgsInKeyStringDescriptor(String keyWithArgs) {
        // "step_format#2#5" splits into the key "step_format" and the arguments "2" and "5";
        // arguments stay Strings, not numbers.
        String[] stringKeyAndArgs = keyWithArgs.split("#");

        stringKeyInResources = stringKeyAndArgs[0];
        // The key doubles as the default value passed to ResHelper.
        defaultValue = stringKeyAndArgs[0];

        if(stringKeyAndArgs.length > 1) {
            stringArguments = Arrays.copyOfRange(stringKeyAndArgs, 1, stringKeyAndArgs.length);
        } else {
            // Text with no '#' gives an empty argument array, never null.
            stringArguments = new String[0];
        }
    }



    @Override
    public String evaluate(Context applicationContext) {
        return ResHelper.getStringFromKey(applicationContext, stringKeyInResources, defaultValue, stringArguments);
    }
}
