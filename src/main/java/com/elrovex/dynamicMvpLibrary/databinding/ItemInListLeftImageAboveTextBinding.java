/*
 * Offers typed access to the ImageView and TextView of item_in_list_left_image_above_text, plus
 * static factories that create this binding. The inflate overloads differ only in whether a parent
 * and a DataBindingComponent are given, and omitted components become
 * DataBindingUtil.getDefaultComponent(). Every path reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id. The protected constructor receives views already
 * located by a subclass.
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
 * Typed references to the views of the item_in_list_left_image_above_text layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListLeftImageAboveTextBinding extends ViewDataBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView;

    /**
     * Expects image then text; ItemInListLeftImageAboveTextBindingImpl passes them from binding
     * slots 1 and 2, and swapping them would fail to compile because the types differ.
     */
    protected ItemInListLeftImageAboveTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imageView,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListLeftImageAboveTextBinding>inflate(inflater, R.layout.item_in_list_left_image_above_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListLeftImageAboveTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListLeftImageAboveTextBinding>inflate(inflater, R.layout.item_in_list_left_image_above_text, null, false, bindingComponent);
    }

    public static ItemInListLeftImageAboveTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListLeftImageAboveTextBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view belongs to this layout, since bind is keyed by the layout
        // id.
        return (ItemInListLeftImageAboveTextBinding)bind(bindingComponent, view, R.layout.item_in_list_left_image_above_text);
    }
}
