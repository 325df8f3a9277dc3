/*
 * Holds typed references to the left and right buttons of the bottom navigation bar and offers
 * static factories that inflate or bind that layout. Each overload without a binding component
 * uses DataBindingUtil's default one, and the overloads without a parent inflate a detached view.
 * The concrete subclass supplies the buttons through the protected constructor.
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
import android.widget.Button;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the view_bottom_nav_bar layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ViewBottomNavBarBinding extends ViewDataBinding {
    @NonNull public final Button leftButton;
    @NonNull public final Button rightButton;

    protected ViewBottomNavBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button leftButton,
        Button rightButton) {
        // localFieldCount is how many observable fields the subclass watches; the subclass passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new view
        // is also added to root.
        return DataBindingUtil.<ViewBottomNavBarBinding>inflate(inflater, R.layout.view_bottom_nav_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the returned root has no container's layout parameters
        // until the caller adds it somewhere.
        return DataBindingUtil.<ViewBottomNavBarBinding>inflate(inflater, R.layout.view_bottom_nav_bar, null, false, bindingComponent);
    }

    public static ViewBottomNavBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomNavBarBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from view_bottom_nav_bar instead of
        // inflating a new one.
        return (ViewBottomNavBarBinding)bind(bindingComponent, view, R.layout.view_bottom_nav_bar);
    }
}
