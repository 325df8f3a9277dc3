/*
 * Picks the first usable image from fallback descriptors, evaluating them lazily in the order
 * passed to the constructor.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class FirstNonNullImageDescriptor extends ImageDescriptor implements Serializable {

    private ArrayList<ImageDescriptor> images = new ArrayList<>();

    public FirstNonNullImageDescriptor(ImageDescriptor... images) {
        Collections.addAll(this.images, images);
    }

    @Nullable
    @Override
    public Drawable evaluate(@NonNull Context context) {

        // Evaluation stops at the first non-null drawable, so later descriptors are never
        // evaluated; no descriptors, or all returning null, gives null.
        for (ImageDescriptor imageDescriptor : images) {
            Drawable drawable = imageDescriptor.evaluate(context);
            if (drawable != null) {
                return drawable;
            }
        }

        return null;
    }
}
