/*
 * Wraps the item_in_list_multi_line_table row layout, giving direct handles to its three label
 * texts, the image, a single text, a container of three text boxes and the three texts inside it.
 * Code writes to these views itself, because the binding holds no variables. Callers get an
 * instance from the inflate factories or attach one with bind. Each factory ends in one call that
 * names the layout id, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the item_in_list_multi_line_table layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListMultiLineTableBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final TextView labelBottom;
  @NonNull public final TextView labelMiddle;
  @NonNull public final TextView labelTop;
  @NonNull public final TextView singleText;
  @NonNull public final TextView textBottom;
  @NonNull public final TextView textMiddle;
  @NonNull public final TextView textTop;
  @NonNull public final LinearLayout threeTextBoxes;

  /**
   * Nine views arrive in alphabetical field order, not in layout order. The subclass maps them
   * from slots 4, 3, 2, 1, 5, 9, 8, 7 and 6.
   */
  protected ItemInListMultiLineTableBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    ImageView imageView,
    TextView labelBottom,
    TextView labelMiddle,
    TextView labelTop,
    TextView singleText,
    TextView textBottom,
    TextView textMiddle,
    TextView textTop,
    LinearLayout threeTextBoxes) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.labelBottom = labelBottom;
    this.labelMiddle = labelMiddle;
    this.labelTop = labelTop;
    this.singleText = singleText;
    this.textBottom = textBottom;
    this.textMiddle = textMiddle;
    this.textTop = textTop;
    this.threeTextBoxes = threeTextBoxes;
  }

  @NonNull
  public static ItemInListMultiLineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInListMultiLineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates this row by layout id. A null root gives the row no parent layout params.
    return DataBindingUtil.<ItemInListMultiLineTableBinding>inflate(inflater, R.layout.item_in_list_multi_line_table, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInListMultiLineTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInListMultiLineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The caller must attach the returned row itself.
    return DataBindingUtil.<ItemInListMultiLineTableBinding>inflate(inflater, R.layout.item_in_list_multi_line_table, null, false, bindingComponent);
  }

  public static ItemInListMultiLineTableBinding bind(@NonNull View view) {
    // For a row view inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInListMultiLineTableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding resolves the binding for the layout id. The cast narrows it to this type.
    return (ItemInListMultiLineTableBinding)bind(bindingComponent, view, R.layout.item_in_list_multi_line_table);
  }
}
