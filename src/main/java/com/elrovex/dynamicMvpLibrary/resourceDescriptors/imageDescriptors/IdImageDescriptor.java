package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public class IdImageDescriptor extends ImageDescriptor {

    @DrawableRes
    private int drawableResId;

    public IdImageDescriptor(@DrawableRes int drawableResId){
        this.drawableResId = drawableResId;
    }

    @Override
    public Drawable evaluate(@NonNull Context context) {
        // Zero, the id for no image, and negative ids return null without a lookup. Positive ids
        // are passed to getResources.
        return (drawableResId > 0) ? context.getResources().getDrawable(drawableResId) : null;
    }
}
