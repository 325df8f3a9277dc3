/*
 * Gives typed access to the six views of the view_white_alert_dialog layout through a binding
 * object that DataBindingUtil creates. These views are a title, a message, a divider, a button row
 * and two button labels. The inflate overloads build the layout fresh, and bind wraps a view that
 * has already been inflated. Overloads without a component pass DataBindingUtil's default
 * component. The abstract class only keeps the view references, which a concrete subclass hands to
 * the constructor once.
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
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;

@SuppressWarnings("ALL") public abstract class ViewWhiteAlertDialogBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor, so a binding always refers to
     * the views of one inflated layout.
     */
    @NonNull public final LinearLayout bottomButtonRow;
    @NonNull public final GradientDividerDark gradientDivider;
    @NonNull public final TextView messageTextView;
    @NonNull public final TextView negativeButtonText;
    @NonNull public final TextView positiveButtonText;
    @NonNull public final TextView titleTextView;

    /**
     * The view arguments are stored unchanged in the matching fields, and localFieldCount goes to
     * the superclass.
     */
    protected ViewWhiteAlertDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout bottomButtonRow, GradientDividerDark gradientDivider, TextView messageTextView,
            TextView negativeButtonText, TextView positiveButtonText, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtonRow = bottomButtonRow;
        this.gradientDivider = gradientDivider;
        this.messageTextView = messageTextView;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonText = positiveButtonText;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding that it maps to view_white_alert_dialog.
        return DataBindingUtil.<ViewWhiteAlertDialogBinding>inflate(inflater, R.layout.view_white_alert_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false returns the inflated root detached, and without a parent the
     * root's layout params are not applied.
     */
    @NonNull
    public static ViewWhiteAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewWhiteAlertDialogBinding>inflate(inflater, R.layout.view_white_alert_dialog, null, false, bindingComponent);
    }
    public static ViewWhiteAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the binding found for view_white_alert_dialog is of this type.
     */
    public static ViewWhiteAlertDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ViewWhiteAlertDialogBinding)bind(bindingComponent, view, R.layout.view_white_alert_dialog);
    }
}
