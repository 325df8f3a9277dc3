/*
 * Gives typed access to the seek bar and edit text of the
 * interactable_item_in_list_numeric_slider_view layout, and to the static factories for it. The
 * inflate overloads all end in DataBindingUtil.inflate with this layout's id, and the bind
 * overloads end in ViewDataBinding.bind with it. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. The subclass
 * passes the two views it finds to the protected constructor, which stores them once.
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
import android.widget.EditText;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the interactable_item_in_list_numeric_slider_view layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListNumericSliderViewBinding extends ViewDataBinding {
    @NonNull public final EditText editText;
    @NonNull public final SeekBar seekBar;

    /**
     * The views come already located in the tree. localFieldCount passes straight through to
     * ViewDataBinding.
     */
    protected InteractableItemInListNumericSliderViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText editText,
        SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.seekBar = seekBar;
    }

    /**
     * The default component is null unless one has been set for the whole app.
     */
    @NonNull
    public static InteractableItemInListNumericSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root gives layout params for the inflated root. It becomes the parent only if
     * attachToRoot is true.
     */
    @NonNull
    public static InteractableItemInListNumericSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListNumericSliderViewBinding>inflate(inflater, R.layout.interactable_item_in_list_numeric_slider_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListNumericSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the returned root view is detached and has to be added by the caller.
     */
    @NonNull
    public static InteractableItemInListNumericSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListNumericSliderViewBinding>inflate(inflater, R.layout.interactable_item_in_list_numeric_slider_view, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the lookup uses this
     * layout's resource id.
     */
    public static InteractableItemInListNumericSliderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListNumericSliderViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Cast to the abstract type; the concrete class comes from the library's lookup for this
        // layout id.
        return (InteractableItemInListNumericSliderViewBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_numeric_slider_view);
    }
}
