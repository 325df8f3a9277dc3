/*
 * Describes an image that becomes a drawable only when evaluate is given a context;
 * implementations may return null.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

public abstract class ImageDescriptor implements Serializable {

    @Nullable
    public abstract Drawable evaluate(@NonNull Context context);

}
