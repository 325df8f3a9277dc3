/*
 * Holds typed references to the play/pause button, seek bar and fullscreen button of the
 * custom_media_controller layout. The static inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap a tree already inflated from it. Either way the
 * concrete subclass locates the three views and passes them to the constructor here. Overloads
 * without a DataBindingComponent use DataBindingUtil's default one.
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
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the custom_media_controller layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class CustomMediaControllerBinding extends ViewDataBinding {
    @NonNull public final ImageButton fullscreenButton;
    @NonNull public final ImageButton playPauseButton;
    @NonNull public final SeekBar seekBar;

    /**
     * Parameters come in alphabetical field order, not in the order the views appear in the
     * layout, so the subclass must match them by name.
     */
    protected CustomMediaControllerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageButton fullscreenButton,
        ImageButton playPauseButton,
        SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.fullscreenButton = fullscreenButton;
        this.playPauseButton = playPauseButton;
        this.seekBar = seekBar;
    }

    @NonNull
    public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; attachToRoot true adds
        // the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomMediaControllerBinding>inflate(inflater, R.layout.custom_media_controller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is unattached and its parent layout parameters
        // are not applied.
        return DataBindingUtil.<CustomMediaControllerBinding>inflate(inflater, R.layout.custom_media_controller, null, false, bindingComponent);
    }

    public static CustomMediaControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomMediaControllerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a custom_media_controller tree; the result of the base bind is
        // cast to this type.
        return (CustomMediaControllerBinding)bind(bindingComponent, view, R.layout.custom_media_controller);
    }
}
