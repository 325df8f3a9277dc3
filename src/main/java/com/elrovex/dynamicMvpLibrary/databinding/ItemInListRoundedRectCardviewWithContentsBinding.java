/*
 * Exposes the holder LinearLayout of item_in_list_rounded_rect_cardview_with_contents, together
 * with static factories that inflate or bind this layout. Every inflate overload reaches
 * DataBindingUtil.inflate with that layout id, and every bind overload reaches
 * ViewDataBinding.bind. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the holder a subclass
 * has already found.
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
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the item_in_list_rounded_rect_cardview_with_contents layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListRoundedRectCardviewWithContentsBinding extends ViewDataBinding {
    /**
     * The holder is a LinearLayout inside the layout, not its root;
     * ItemInListRoundedRectCardviewWithContentsBindingImpl takes it from slot 1, while the root in
     * slot 0 is a FrameLayout.
     */
    @NonNull public final LinearLayout holder;

    protected ItemInListRoundedRectCardviewWithContentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout holder) {
        super(bindingComponent, root, localFieldCount);
        this.holder = holder;
    }

    @NonNull
    public static ItemInListRoundedRectCardviewWithContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListRoundedRectCardviewWithContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only serves
        // the inflater as parent for layout parameters.
        return DataBindingUtil.<ItemInListRoundedRectCardviewWithContentsBinding>inflate(inflater, R.layout.item_in_list_rounded_rect_cardview_with_contents, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListRoundedRectCardviewWithContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListRoundedRectCardviewWithContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return DataBindingUtil.<ItemInListRoundedRectCardviewWithContentsBinding>inflate(inflater, R.layout.item_in_list_rounded_rect_cardview_with_contents, null, false, bindingComponent);
    }

    public static ItemInListRoundedRectCardviewWithContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListRoundedRectCardviewWithContentsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Casting holds only if view comes from this layout, whose id bind receives.
        return (ItemInListRoundedRectCardviewWithContentsBinding)bind(bindingComponent, view, R.layout.item_in_list_rounded_rect_cardview_with_contents);
    }
}
