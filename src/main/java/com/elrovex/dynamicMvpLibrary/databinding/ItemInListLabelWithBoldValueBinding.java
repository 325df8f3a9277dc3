/*
 * Exposes the label and value TextViews of the item_in_list_label_with_bold_value layout, plus
 * static factories that produce this binding. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that omit a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the resolved views into the protected
 * constructor, which is the only place the fields are set.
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
 * Typed references to the views of the item_in_list_label_with_bold_value layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListLabelWithBoldValueBinding extends ViewDataBinding {
    @NonNull public final TextView labelTextView;
    @NonNull public final TextView valueTextView;

    /**
     * Parameters arrive in field order, label before value;
     * ItemInListLabelWithBoldValueBindingImpl supplies them from binding slots 1 and 2.
     */
    protected ItemInListLabelWithBoldValueBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView labelTextView,
        TextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes root through so the inflater can use it as the parent; with attachToRoot true the
        // new tree is added to it.
        return DataBindingUtil.<ItemInListLabelWithBoldValueBinding>inflate(inflater, R.layout.item_in_list_label_with_bold_value, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListLabelWithBoldValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, returning a detached tree.
        return DataBindingUtil.<ItemInListLabelWithBoldValueBinding>inflate(inflater, R.layout.item_in_list_label_with_bold_value, null, false, bindingComponent);
    }

    public static ItemInListLabelWithBoldValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListLabelWithBoldValueBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, which holds only if view is the root of this layout.
        return (ItemInListLabelWithBoldValueBinding)bind(bindingComponent, view, R.layout.item_in_list_label_with_bold_value);
    }
}
