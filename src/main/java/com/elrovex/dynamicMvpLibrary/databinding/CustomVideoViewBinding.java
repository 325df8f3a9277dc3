/*
 * Exposes typed references to the video view, placeholder image, play button and media controller
 * holder of the custom_video_view layout. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap an existing tree from it. The concrete subclass
 * finds the four views and passes them to the constructor here, and overloads lacking a
 * DataBindingComponent use the default one.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the custom_video_view layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class CustomVideoViewBinding extends ViewDataBinding {
    @NonNull public final FrameLayout mediaControllerHolder;
    @NonNull public final ImageView placeholderImageView;
    @NonNull public final ImageButton playButton;
    /**
     * This is the platform android.widget.VideoView, unlike the library VideoView used by the
     * fullscreen landscape binding.
     */
    @NonNull public final VideoView videoView;

    /**
     * Arguments follow alphabetical field order, so the subclass must pass each view to the
     * matching name rather than in layout order.
     */
    protected CustomVideoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FrameLayout mediaControllerHolder,
        ImageView placeholderImageView,
        ImageButton playButton,
        VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.mediaControllerHolder = mediaControllerHolder;
        this.placeholderImageView = placeholderImageView;
        this.playButton = playButton;
        this.videoView = videoView;
    }

    @NonNull
    public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree becomes a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomVideoViewBinding>inflate(inflater, R.layout.custom_video_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return DataBindingUtil.<CustomVideoViewBinding>inflate(inflater, R.layout.custom_video_view, null, false, bindingComponent);
    }

    public static CustomVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomVideoViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of a custom_video_view tree and casts the base bind result to this
        // type.
        return (CustomVideoViewBinding)bind(bindingComponent, view, R.layout.custom_video_view);
    }
}
