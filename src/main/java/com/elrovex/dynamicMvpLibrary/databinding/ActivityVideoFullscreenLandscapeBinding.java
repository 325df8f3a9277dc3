/*
 * Gives typed access to the one VideoView in the activity_video_fullscreen_landscape layout. The
 * inflate overloads build that layout through DataBindingUtil, and the bind overloads attach to a
 * tree already inflated from it. Each returns an instance of the concrete subclass, whose
 * constructor finds the VideoView and hands it to the constructor here. Overloads that take no
 * DataBindingComponent pass the app-wide default from DataBindingUtil.getDefaultComponent().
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

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

/**
 * Typed references to the views of the activity_video_fullscreen_landscape layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ActivityVideoFullscreenLandscapeBinding extends ViewDataBinding {
    @NonNull public final VideoView videoView;

    /**
     * localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because this layout observes none.
     */
    protected ActivityVideoFullscreenLandscapeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated layout is
        // added to root as its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoFullscreenLandscapeBinding>inflate(inflater, R.layout.activity_video_fullscreen_landscape, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ActivityVideoFullscreenLandscapeBinding>inflate(inflater, R.layout.activity_video_fullscreen_landscape, null, false, bindingComponent);
    }

    public static ActivityVideoFullscreenLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoFullscreenLandscapeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from this layout; the base bind result is
        // cast to this type.
        return (ActivityVideoFullscreenLandscapeBinding)bind(bindingComponent, view, R.layout.activity_video_fullscreen_landscape);
    }
}
