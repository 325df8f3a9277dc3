/*
 * Finds the alert layout's views by id and hands them to the base class fields. sViewsWithIds maps
 * each view id to a slot of the twelve-entry array filled by mapBindings, with slot 0 being the
 * root. The private constructor casts each slot to its matching field. With no variables, the
 * dirty flag only records whether the first binding pass has run.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;

public class ViewWhiteAlertWithSelectionsBindingImpl extends ViewWhiteAlertWithSelectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the private constructor; a shifted number
        // would put a view into the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.gradient_divider1, 2);
        sViewsWithIds.put(R.id.radioButton1, 3);
        sViewsWithIds.put(R.id.gradient_divider3, 4);
        sViewsWithIds.put(R.id.radioButton2, 5);
        sViewsWithIds.put(R.id.gradient_divider4, 6);
        sViewsWithIds.put(R.id.radioButton3, 7);
        sViewsWithIds.put(R.id.gradient_divider5, 8);
        sViewsWithIds.put(R.id.bottom_button_row, 9);
        sViewsWithIds.put(R.id.negative_button_text, 10);
        sViewsWithIds.put(R.id.positive_button_text, 11);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewWhiteAlertWithSelectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewWhiteAlertWithSelectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (GradientDividerDark) bindings[2]
                , (GradientDividerDark) bindings[4], (GradientDividerDark) bindings[6], (GradientDividerDark) bindings[8]
                , (TextView) bindings[10], (TextView) bindings[11], (RadioButton) bindings[3], (RadioButton) bindings[5]
                , (RadioButton) bindings[7], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it is set here and cleared by executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports success without storing anything, since this
        // binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, so hasPendingBindings turns false after the first pass; no
        // view is changed.
        synchronized (this) {
            //noinspection UnusedAssignment
            long dirtyFlags = mDirtyFlags;
            //noinspection UnusedAssignment
            mDirtyFlags = 0;
        }
    }
}
