/*
 * Describes a string by its resource key name, a fallback default value and format arguments, all
 * handed to ResHelper.getStringFromKey at evaluate time. Equality and hashing use the key and the
 * argument contents but not the default value. Two descriptors that differ only in their default
 * therefore compare equal and hash alike.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Arrays;

public class KeyStringDescriptor extends StringDescriptor {
    private String stringKeyInResources;
    private Object[] stringArguments;
    private String defaultValue;


    /**
     * Uses an empty default and, since no varargs are passed, an empty argument array.
     */
    public KeyStringDescriptor(String stringKeyInResources) {
        this(stringKeyInResources, "");
    }


    public KeyStringDescriptor(String stringKeyInResources, String defaultValue, Object... stringArguments) {
        this.stringKeyInResources = stringKeyInResources;
        this.defaultValue = defaultValue;
        this.stringArguments = stringArguments;
    }


    @Override
    public String evaluate(Context applicationContext) {
        return ResHelper.getStringFromKey(applicationContext, stringKeyInResources, defaultValue, stringArguments);
    }


    @Override
    public boolean equals(Object otherObject) {
        boolean stringsAreEqual = false;

        if (otherObject instanceof KeyStringDescriptor) {
            // The key must be non-null here and in hashCode, because both call methods on it
            // directly.
            stringsAreEqual = (stringKeyInResources.equals(((KeyStringDescriptor) otherObject).stringKeyInResources) &&
                    Arrays.equals(stringArguments, ((KeyStringDescriptor) otherObject).stringArguments));
        } else {
            // StringDescriptor keeps Object identity, so any other type compares unequal.
            stringsAreEqual = super.equals(otherObject);
        }

        return stringsAreEqual;
    }


    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal descriptors hash alike.
        return 31 * stringKeyInResources.hashCode() + Arrays.hashCode(stringArguments);
    }


    @Override
    public String toString() {
        StringBuilder toString = new StringBuilder();
        // A key of greeting with one argument prints as "key(greeting) with 1 arguments"; the
        // default value is not shown.
        toString.append("key(").append(stringKeyInResources).
                append(") with ").append(stringArguments.length).append(" arguments");

        return toString.toString();
    }
}
