/*
 * Base type for the button layout with a small image. It exposes the image view and the text view,
 * and offers static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to a sibling overload. The two that do the
 * work call the library with R.layout.item_in_list_button_with_small_image, so the concrete
 * subclass returned always matches this layout.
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
 * Typed references to the views of the item_in_list_button_with_small_image layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListButtonWithSmallImageBinding extends ViewDataBinding {
    @NonNull public final ImageView drawable;
    @NonNull public final TextView text;

    /**
     * The view arguments come from the subclass's mapped array. localFieldCount sets how many
     * observable fields the library tracks for it.
     */
    protected ItemInListButtonWithSmallImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView drawable,
        TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.drawable = drawable;
        this.text = text;
    }

    /**
     * root provides the layout parameters; the tree is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithSmallImageBinding>inflate(inflater, R.layout.item_in_list_button_with_small_image, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent given, the inflated root has no layout parameters from a container.
     */
    @NonNull
    public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListButtonWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithSmallImageBinding>inflate(inflater, R.layout.item_in_list_button_with_small_image, null, false, bindingComponent);
    }

    /**
     * Binds to an existing tree inflated from this layout instead of creating new views.
     */
    public static ItemInListButtonWithSmallImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListButtonWithSmallImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class the library builds; the cast returns it as
        // this type.
        return (ItemInListButtonWithSmallImageBinding)bind(bindingComponent, view, R.layout.item_in_list_button_with_small_image);
    }
}
