package com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class AssetImageDescriptor extends ImageDescriptor implements Serializable {

    private String pathInAssets;
    /**
     * Default limit in pixels for the longer side of the decoded bitmap.
     */
    private int maxDrawableSize = 500;

    public AssetImageDescriptor(String pathInAssets){
        this.pathInAssets = pathInAssets;
    }

    public AssetImageDescriptor(String pathInAssets, int maxDrawableSize){
        this.pathInAssets = pathInAssets;
        this.maxDrawableSize = maxDrawableSize;
    }

    @Nullable
    @Override
    public Drawable evaluate(@NonNull Context context) {
        return getDrawableFromPathInAssets(context, pathInAssets, maxDrawableSize);
    }


    private Drawable getDrawableFromPathInAssets(Context context, String path, int maxDrawableSize) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size into outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;

        // PRE-CALCULATE BOUNDS
        InputStream inputStream = null;
        try {
            // Get input stream
            inputStream = context.getAssets().open(path);
            // Decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException e) {
            // the asset could not be read
            return null;
        } finally {
            // A failed close also returns null, even though the decode itself succeeded.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // the asset stream could not be closed
                return null;
            }
        }

        // Calculate inSampleSize
        int inSampleSize = 1;
        // Picks the smallest power of two that brings the longer side within the limit. For
        // example, with a limit of 500 and a side of 1200, 500/1200 is about 0.417.
        // log(0.417)/log(0.5) is about 1.26, which rounds up to 2, giving inSampleSize 4 and a
        // side of 300.
        if (options.outHeight > maxDrawableSize || options.outWidth > maxDrawableSize) {
            inSampleSize =
                    (int) Math.pow(2d, (int) Math.ceil(Math.log(maxDrawableSize /
                            (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
        }


        // DECODE BITMAP WITH inSampleSize SET
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;

        // The asset is reopened because the first pass consumed the previous stream.
        inputStream = null;
        Bitmap bitmap = null;
        try {
            // Get input stream
            inputStream = context.getAssets().open(path);
            // Decode bitmap with inSampleSize set
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException e) {
            // the asset could not be read
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // the asset stream could not be closed
                return null;
            }
        }

        // if a bitmap was created, return it as a drawable, otherwise return null
        return (bitmap != null) ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

}
