/*
 * Exposes the views of the view_white_alert_with_selections layout as public final fields. These
 * are a title, three radio buttons separated by gradient dividers, and a bottom row holding
 * negative and positive button texts. The subclass finds each view in the inflated tree and passes
 * them to the constructor, which only stores them. Callers get an instance from an inflate or bind
 * overload, which all route to the data binding library with this layout id. Because the binding
 * holds no data inputs, callers then set text, checked state and listeners on the fields directly.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;

public abstract class ViewWhiteAlertWithSelectionsBinding extends ViewDataBinding {

    /**
     * localFieldCount goes to the base class. The other arguments must arrive in this exact order,
     * because each one is stored into its field without any check.
     */
    protected ViewWhiteAlertWithSelectionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomButtonRow, GradientDividerDark gradientDivider1, GradientDividerDark gradientDivider3, GradientDividerDark gradientDivider4, GradientDividerDark gradientDivider5
        , TextView negativeButtonText, TextView positiveButtonText, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtonRow = bottomButtonRow;
        this.gradientDivider1 = gradientDivider1;
        this.gradientDivider3 = gradientDivider3;
        this.gradientDivider4 = gradientDivider4;
        this.gradientDivider5 = gradientDivider5;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonText = positiveButtonText;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.titleTextView = titleTextView;
    }

    /**
     * Row holding the negative and positive button texts.
     */
    @NonNull
    public final LinearLayout bottomButtonRow;

    @NonNull
    public final GradientDividerDark gradientDivider1;

    @NonNull
    public final GradientDividerDark gradientDivider3;

    @NonNull
    public final GradientDividerDark gradientDivider4;

    @NonNull
    public final GradientDividerDark gradientDivider5;

    @NonNull
    public final TextView negativeButtonText;

    @NonNull
    public final TextView positiveButtonText;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final TextView titleTextView;

    /**
     * Each overload without a component passes the library's default component.
     */
    @NonNull
      public static ViewWhiteAlertWithSelectionsBinding inflate(@NonNull final LayoutInflater inflater,
          @Nullable final ViewGroup root, final boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    public static ViewWhiteAlertWithSelectionsBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ViewWhiteAlertWithSelectionsBinding)DataBindingUtil.inflate(inflater, R.layout.view_white_alert_with_selections, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWhiteAlertWithSelectionsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWhiteAlertWithSelectionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params apply and the caller
        // must add the view.
        return (ViewWhiteAlertWithSelectionsBinding)DataBindingUtil.inflate(inflater, R.layout.view_white_alert_with_selections, null, false, bindingComponent);
    }

    public static ViewWhiteAlertWithSelectionsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWhiteAlertWithSelectionsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return (ViewWhiteAlertWithSelectionsBinding)bind(bindingComponent, view, R.layout.view_white_alert_with_selections);
    }
}
