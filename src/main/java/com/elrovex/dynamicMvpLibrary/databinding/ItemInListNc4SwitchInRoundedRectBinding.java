/*
 * Holds the four views of item_in_list_nc4_switch_in_rounded_rect, two TextViews and two
 * ImageViews, and provides static factories returning this binding. All inflate overloads reach
 * DataBindingUtil.inflate with that layout id, and both bind overloads reach ViewDataBinding.bind.
 * Any missing DataBindingComponent is replaced with DataBindingUtil.getDefaultComponent(). A
 * subclass resolves the views and passes them to the protected constructor.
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
 * Typed references to the views of the item_in_list_nc4_switch_in_rounded_rect layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListNc4SwitchInRoundedRectBinding extends ViewDataBinding {
    @NonNull public final TextView description;
    @NonNull public final ImageView infoButton;
    @NonNull public final ImageView switchHolder;
    @NonNull public final TextView title;

    /**
     * Parameters are in alphabetical order of field name rather than layout order:
     * ItemInListNc4SwitchInRoundedRectBindingImpl passes slot 4 as description, 2 as infoButton, 3
     * as switchHolder and 1 as title. infoButton and switchHolder share a type, so swapping those
     * two would still compile.
     */
    protected ItemInListNc4SwitchInRoundedRectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView description,
        ImageView infoButton,
        ImageView switchHolder,
        TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.infoButton = infoButton;
        this.switchHolder = switchHolder;
        this.title = title;
    }

    @NonNull
    public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The returned tree is attached to root only when attachToRoot is true.
        return DataBindingUtil.<ItemInListNc4SwitchInRoundedRectBinding>inflate(inflater, R.layout.item_in_list_nc4_switch_in_rounded_rect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListNc4SwitchInRoundedRectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree comes back detached.
        return DataBindingUtil.<ItemInListNc4SwitchInRoundedRectBinding>inflate(inflater, R.layout.item_in_list_nc4_switch_in_rounded_rect, null, false, bindingComponent);
    }

    public static ItemInListNc4SwitchInRoundedRectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListNc4SwitchInRoundedRectBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (ItemInListNc4SwitchInRoundedRectBinding)bind(bindingComponent, view, R.layout.item_in_list_nc4_switch_in_rounded_rect);
    }
}
