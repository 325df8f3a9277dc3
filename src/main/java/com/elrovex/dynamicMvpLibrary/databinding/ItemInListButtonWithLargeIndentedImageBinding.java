/*
 * Base type for the button layout with a large indented image. It holds the image view and the
 * text view, and provides static ways to get a binding: inflate the layout with or without a
 * parent, or bind to a view tree that already exists. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), then delegate to the overload that takes one. The library
 * returns the concrete subclass, which these methods hand back as this type.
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
 * Typed references to the views of the item_in_list_button_with_large_indented_image layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListButtonWithLargeIndentedImageBinding extends ViewDataBinding {
    @NonNull public final ImageView drawable;
    @NonNull public final TextView text;

    /**
     * The subclass supplies the two views from its mapped array. The field count it passes says
     * how many observables it tracks.
     */
    protected ItemInListButtonWithLargeIndentedImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView drawable,
        TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.drawable = drawable;
        this.text = text;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root. With false, root only shapes the
     * layout parameters.
     */
    @NonNull
    public static ItemInListButtonWithLargeIndentedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the parent-less variant below, both keyed on
     * R.layout.item_in_list_button_with_large_indented_image.
     */
    @NonNull
    public static ItemInListButtonWithLargeIndentedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithLargeIndentedImageBinding>inflate(inflater, R.layout.item_in_list_button_with_large_indented_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListButtonWithLargeIndentedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static ItemInListButtonWithLargeIndentedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListButtonWithLargeIndentedImageBinding>inflate(inflater, R.layout.item_in_list_button_with_large_indented_image, null, false, bindingComponent);
    }

    /**
     * Wraps views that were already inflated from this layout; it does not inflate a new tree.
     */
    public static ItemInListButtonWithLargeIndentedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListButtonWithLargeIndentedImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class from the layout id, and the cast narrows the result
        // to this type.
        return (ItemInListButtonWithLargeIndentedImageBinding)bind(bindingComponent, view, R.layout.item_in_list_button_with_large_indented_image);
    }
}
