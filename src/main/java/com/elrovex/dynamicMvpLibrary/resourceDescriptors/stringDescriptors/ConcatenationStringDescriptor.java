/*
 * Builds one string from several string descriptors at evaluation time.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

/**
 * Evaluates each part in order and joins the results.
 */
public class ConcatenationStringDescriptor extends StringDescriptor {
    private StringDescriptor[] parts;

    public ConcatenationStringDescriptor(StringDescriptor... parts) {
        this.parts = parts;
    }

    @Override
    public String evaluate(Context applicationContext) {
        StringBuilder builder = new StringBuilder();
        // Parts are evaluated anew on every call, in the order given; with no parts the result is
        // an empty string.
        for (StringDescriptor part : parts) {
            builder.append(part.evaluate(applicationContext));
        }
        return builder.toString();
    }
}
