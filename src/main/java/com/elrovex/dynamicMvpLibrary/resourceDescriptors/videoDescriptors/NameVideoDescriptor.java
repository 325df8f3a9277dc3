/*
 * Describes a video by its resource name together with a drawable placeholder name. Each is
 * resolved to a resource id through ResHelper, and only when a Context is supplied.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.videoDescriptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

public class NameVideoDescriptor extends VideoDescriptor {

    @Nullable private String rawName = null;
    private String placeholderName = null;
    /**
     * Public and boxed, so it is null when no ratio is given.
     */
    public Float aspectRatio = null;

    public NameVideoDescriptor(@Nullable String resourceName, String placeholderResourceName, Float aspectRatio) {
        rawName = resourceName;
        placeholderName = placeholderResourceName;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public int evaluate(@NonNull Context applicationContext) {
        return ResHelper.getVideoIdFromKey(applicationContext, rawName);
    }


    public int placeholderResourceId(@NonNull Context applicationContext) {
        // The placeholder is looked up as a drawable, not as a video.
        return ResHelper.getDrawableIdFromKey(applicationContext, placeholderName);
    }
}
