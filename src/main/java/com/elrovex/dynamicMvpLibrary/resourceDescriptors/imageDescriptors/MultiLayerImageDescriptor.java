/*
 * Stacks the drawables of several descriptors into one layer drawable in the order passed, so
 * later descriptors are drawn over earlier ones.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class MultiLayerImageDescriptor extends ImageDescriptor {

    private ImageDescriptor[] imageDescriptors;

    public MultiLayerImageDescriptor(ImageDescriptor ... imageDescriptors) {
        this.imageDescriptors = imageDescriptors;
    }

    @Nullable
    @Override
    public Drawable evaluate(@NonNull Context context) {

        // create an array to store the drawables
        Drawable[] drawables;

        // get the drawables
        ArrayList<Drawable> drawableArrayList = new ArrayList<>();
        for (ImageDescriptor imageDescriptor : imageDescriptors) {
            Drawable drawable = imageDescriptor.evaluate(context);
            // Null results are dropped rather than kept as empty layers: with three descriptors
            // where the second returns null, the result has two layers; if all are null it is
            // empty, never null.
            if (drawable != null) {
                drawableArrayList.add(drawable);
            }
        }
        drawables = drawableArrayList.toArray(new Drawable[drawableArrayList.size()]);

        // return the layer drawable
        return new LayerDrawable(drawables);
    }

}
