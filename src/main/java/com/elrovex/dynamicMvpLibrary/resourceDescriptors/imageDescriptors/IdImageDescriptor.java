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
        // Negative ids return null without a lookup. Zero and positive ids are passed to
        // getResources.
        return (drawableResId >= 0) ? context.getResources().getDrawable(drawableResId) : null;
    }
}
