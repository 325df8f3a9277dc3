/*
 * Resolves an image from a drawable name at evaluation time through the library's resource helper;
 * the name may be null and is passed on unchanged.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

public class NameImageDescriptor extends ImageDescriptor {

    @Nullable
    private String drawableName = null;

    public NameImageDescriptor(@Nullable String drawableName) {
        this.drawableName = drawableName;
    }

    @Override
    public Drawable evaluate(@NonNull Context context) {
        return ResHelper.getDrawableFromKey(context, drawableName);
    }
}
