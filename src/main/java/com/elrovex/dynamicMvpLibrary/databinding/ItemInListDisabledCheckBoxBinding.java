/*
 * Base type for the layout that shows a disabled check box beside a text view. Besides the text
 * view, it holds the bindable isChecked value: getIsChecked reads it, and the subclass's
 * setIsChecked writes it and schedules the view update. The static inflate and bind entry points
 * forward to DataBindingUtil with R.layout.item_in_list_disabled_check_box. They fill in the
 * default component when none is given.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the item_in_list_disabled_check_box layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListDisabledCheckBoxBinding extends ViewDataBinding {
    @NonNull public final TextView textView;

    @Bindable
    protected boolean mIsChecked;

    protected ItemInListDisabledCheckBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Returns only the stored field; the check box's own state is not read back.
     */
    public boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * Implemented by the concrete class, which also marks the binding dirty and notifies
     * listeners.
     */
    public abstract void setIsChecked(boolean isChecked);

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemInListDisabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListDisabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListDisabledCheckBoxBinding>inflate(inflater, R.layout.item_in_list_disabled_check_box, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListDisabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent view: the inflated root stays detached until the caller adds it.
     */
    @NonNull
    public static ItemInListDisabledCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListDisabledCheckBoxBinding>inflate(inflater, R.layout.item_in_list_disabled_check_box, null, false, bindingComponent);
    }

    /**
     * Wraps views already inflated from this layout instead of creating new ones.
     */
    public static ItemInListDisabledCheckBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListDisabledCheckBoxBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class; the cast returns it as this type.
        return (ItemInListDisabledCheckBoxBinding)bind(bindingComponent, view, R.layout.item_in_list_disabled_check_box);
    }
}
