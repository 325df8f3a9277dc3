/*
 * Gives typed access to the tab layout, vertical scroll view, list container, expand-sections
 * container and footer container of the fragment_select_item_from_list layout. Inflate overloads
 * create that layout through DataBindingUtil, and bind overloads wrap a tree already inflated from
 * it. The concrete subclass locates the five views and passes them into the constructor here.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

/**
 * Typed references to the views of the fragment_select_item_from_list layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class FragmentSelectItemFromListBinding extends ViewDataBinding {
    @NonNull public final LinearLayout expandSections;
    @NonNull public final LinearLayout footerListLinearLayout;
    @NonNull public final LinearLayout list;
    @NonNull public final TabLayout tabLayout;
    /**
     * The library's own VerticalScrollView type; a layout that puts another view type at this id
     * would fail the subclass's cast.
     */
    @NonNull public final VerticalScrollView verticalScrollView;

    /**
     * Parameters are in alphabetical field order, which differs from the order of the views in the
     * layout; the subclass maps them by index.
     */
    protected FragmentSelectItemFromListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout expandSections,
        LinearLayout footerListLinearLayout,
        LinearLayout list,
        TabLayout tabLayout,
        VerticalScrollView verticalScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.expandSections = expandSections;
        this.footerListLinearLayout = footerListLinearLayout;
        this.list = list;
        this.tabLayout = tabLayout;
        this.verticalScrollView = verticalScrollView;
    }

    @NonNull
    public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated root under
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSelectItemFromListBinding>inflate(inflater, R.layout.fragment_select_item_from_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectItemFromListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds the returned root to a container itself.
        return DataBindingUtil.<FragmentSelectItemFromListBinding>inflate(inflater, R.layout.fragment_select_item_from_list, null, false, bindingComponent);
    }

    public static FragmentSelectItemFromListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectItemFromListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of this layout's tree; the base bind result is cast to this type.
        return (FragmentSelectItemFromListBinding)bind(bindingComponent, view, R.layout.fragment_select_item_from_list);
    }
}
