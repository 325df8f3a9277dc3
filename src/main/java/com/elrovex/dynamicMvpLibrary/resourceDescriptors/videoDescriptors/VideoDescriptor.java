/*
 * Serializable description of a video that evaluate resolves into an int resource id.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.videoDescriptors;

import android.content.Context;

import java.io.Serializable;

public abstract class VideoDescriptor implements Serializable {
    public abstract int evaluate(Context applicationContext);
}
