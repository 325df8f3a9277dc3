/*
 * Wraps a fixed string that evaluate returns unchanged, ignoring the Context, for text that needs
 * no resource lookup.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

public class LiteralStringDescriptor extends StringDescriptor {
    private String literalString;

    public LiteralStringDescriptor(String literalString) {
        this.literalString = literalString;
    }

    @Override
    public String evaluate(Context applicationContext) {
        return literalString;
    }
}
