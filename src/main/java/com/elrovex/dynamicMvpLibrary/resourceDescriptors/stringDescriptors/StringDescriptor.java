/*
 * Serializable description of text that evaluate resolves into a String given a Context.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import java.io.Serializable;

public abstract class StringDescriptor implements Serializable {
    public abstract String evaluate(Context applicationContext);
}
