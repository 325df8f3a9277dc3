/*
 * Gives typed access to the five views of the interactable_item_in_list_numeric_edit_text_view
 * layout: the label header, a container, the edit text, an error icon and a text view. It also
 * offers the static ways to get a binding for that layout. All inflate overloads route to
 * DataBindingUtil.inflate with this layout's id, and both bind overloads route to
 * ViewDataBinding.bind with it. The shorter forms supply the default DataBindingComponent and,
 * where no parent is given, a null parent with attachToRoot false. The subclass finds the views
 * and hands them to the protected constructor, which stores each one once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * Typed references to the views of the interactable_item_in_list_numeric_edit_text_view layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListNumericEditTextViewBinding extends ViewDataBinding {
    /**
     * A LinearLayout inside the tree, not the root. The subclass keeps the root separately.
     */
    @NonNull public final LinearLayout container;
    @NonNull public final EditText editText;
    @NonNull public final ImageView errorInformationIcon;
    @NonNull public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;
    @NonNull public final TextView noTextEnteredTextView;

    /**
     * The five views come from the subclass's single tree lookup. localFieldCount is forwarded to
     * ViewDataBinding untouched.
     */
    protected InteractableItemInListNumericEditTextViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout container,
        EditText editText,
        ImageView errorInformationIcon,
        LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
        TextView noTextEnteredTextView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.editText = editText;
        this.errorInformationIcon = errorInformationIcon;
        this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
        this.noTextEnteredTextView = noTextEnteredTextView;
    }

    /**
     * Delegates with the default component, which is null unless one has been set globally.
     */
    @NonNull
    public static InteractableItemInListNumericEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for layout params. The inflated view is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static InteractableItemInListNumericEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListNumericEditTextViewBinding>inflate(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListNumericEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the caller has to attach the detached root view.
     */
    @NonNull
    public static InteractableItemInListNumericEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListNumericEditTextViewBinding>inflate(inflater, R.layout.interactable_item_in_list_numeric_edit_text_view, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated tree. The view must be that tree's root, because lookup uses this
     * layout's resource id.
     */
    public static InteractableItemInListNumericEditTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListNumericEditTextViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the abstract type is guaranteed; the library chooses the concrete class from the
        // layout id.
        return (InteractableItemInListNumericEditTextViewBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_numeric_edit_text_view);
    }
}
