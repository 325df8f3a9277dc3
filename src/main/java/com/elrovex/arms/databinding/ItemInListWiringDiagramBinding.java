/*
 * Wraps the item_in_list_wiring_diagram row, whose one exposed view is a WebView. The static
 * factories inflate the row, or attach to one already inflated, through DataBindingUtil with the
 * layout id. They use DataBindingUtil.getDefaultComponent() when no component is given. The
 * subclass passes the WebView to the protected constructor, which keeps it in a final field.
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
import android.webkit.WebView;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the item_in_list_wiring_diagram layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListWiringDiagramBinding extends ViewDataBinding {
  @NonNull public final WebView webView;

  /**
   * Stores the single view. No variables or observable fields belong to this binding.
   */
  protected ItemInListWiringDiagramBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ItemInListWiringDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInListWiringDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the row by layout id. root may be null.
    return DataBindingUtil.<ItemInListWiringDiagramBinding>inflate(inflater, R.layout.item_in_list_wiring_diagram, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInListWiringDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInListWiringDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the caller places the returned WebView itself.
    return DataBindingUtil.<ItemInListWiringDiagramBinding>inflate(inflater, R.layout.item_in_list_wiring_diagram, null, false, bindingComponent);
  }

  public static ItemInListWiringDiagramBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInListWiringDiagramBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows ViewDataBinding's general binding to this type.
    return (ItemInListWiringDiagramBinding)bind(bindingComponent, view, R.layout.item_in_list_wiring_diagram);
  }
}
