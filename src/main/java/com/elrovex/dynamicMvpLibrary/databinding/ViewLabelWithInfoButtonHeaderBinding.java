/*
 * Typed references to the info button image and title text of the header label layout, with static
 * factories that inflate a new instance or bind a view already inflated. Calls without a
 * DataBindingComponent use DataBindingUtil's default one, and calls without a parent return a view
 * that is not attached anywhere. The class holds no bound variables, only the two views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the view_label_with_info_button_header layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ViewLabelWithInfoButtonHeaderBinding extends ViewDataBinding {
    @NonNull public final ImageView infoButton;
    @NonNull public final TextView titleTextView;

    protected ViewLabelWithInfoButtonHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView infoButton,
        TextView titleTextView) {
        // The subclass passes a localFieldCount of 0, so the base class watches no observable
        // fields for this header.
        super(bindingComponent, root, localFieldCount);
        this.infoButton = infoButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // A parent with attachToRoot false lets the header take that parent's layout parameters
        // without being added to it.
        return DataBindingUtil.<ViewLabelWithInfoButtonHeaderBinding>inflate(inflater, R.layout.view_label_with_info_button_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLabelWithInfoButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLabelWithInfoButtonHeaderBinding>inflate(inflater, R.layout.view_label_with_info_button_header, null, false, bindingComponent);
    }

    public static ViewLabelWithInfoButtonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLabelWithInfoButtonHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Works on a view inflated from view_label_with_info_button_header; the cast matches the
        // binding created for that layout.
        return (ViewLabelWithInfoButtonHeaderBinding)bind(bindingComponent, view, R.layout.view_label_with_info_button_header);
    }
}
