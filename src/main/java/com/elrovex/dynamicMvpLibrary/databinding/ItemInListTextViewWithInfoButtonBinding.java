/*
 * Holds the info button ImageView and the TextView of item_in_list_text_view_with_info_button, and
 * provides static factories returning this binding. The four inflate overloads and two bind
 * overloads differ only in whether a parent and a DataBindingComponent are supplied. A missing
 * component becomes DataBindingUtil.getDefaultComponent(), and each path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. A subclass resolves the
 * views and passes them to the protected constructor.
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
 * Typed references to the views of the item_in_list_text_view_with_info_button layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListTextViewWithInfoButtonBinding extends ViewDataBinding {
    @NonNull public final ImageView infoButton;
    @NonNull public final TextView textView;

    /**
     * Takes the ImageView first, then the TextView; the distinct types stop them being passed in
     * the wrong order.
     */
    protected ItemInListTextViewWithInfoButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView infoButton,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.infoButton = infoButton;
        this.textView = textView;
    }

    @NonNull
    public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root receives the tree only when attachToRoot is true.
        return DataBindingUtil.<ItemInListTextViewWithInfoButtonBinding>inflate(inflater, R.layout.item_in_list_text_view_with_info_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListTextViewWithInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the tree comes back detached.
        return DataBindingUtil.<ItemInListTextViewWithInfoButtonBinding>inflate(inflater, R.layout.item_in_list_text_view_with_info_button, null, false, bindingComponent);
    }

    public static ItemInListTextViewWithInfoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListTextViewWithInfoButtonBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view whose tree comes from this layout.
        return (ItemInListTextViewWithInfoButtonBinding)bind(bindingComponent, view, R.layout.item_in_list_text_view_with_info_button);
    }
}
