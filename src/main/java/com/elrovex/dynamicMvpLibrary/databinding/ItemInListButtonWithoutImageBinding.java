/*
 * Base type for the text-only button layout. It exposes one text view and offers static inflate
 * and bind entry points. Overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to a sibling overload. The two that do the work call the library with
 * R.layout.item_in_list_button_without_image and return the concrete subclass as this type.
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
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the item_in_list_button_without_image layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListButtonWithoutImageBinding extends ViewDataBinding {
    @NonNull public final TextView text;

    /**
     * The text view is taken from the subclass's mapped array. localFieldCount is the number of
     * observables the library tracks.
     */
    protected ItemInListButtonWithoutImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithoutImageBinding>inflate(inflater, R.layout.item_in_list_button_without_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller is responsible for attaching the returned root.
     */
    @NonNull
    public static ItemInListButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithoutImageBinding>inflate(inflater, R.layout.item_in_list_button_without_image, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated tree of this layout instead of inflating.
     */
    public static ItemInListButtonWithoutImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListButtonWithoutImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id drives which binding class is built; the cast narrows it to this type.
        return (ItemInListButtonWithoutImageBinding)bind(bindingComponent, view, R.layout.item_in_list_button_without_image);
    }
}
