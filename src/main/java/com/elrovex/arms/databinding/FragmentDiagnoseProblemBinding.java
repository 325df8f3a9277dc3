/*
 * Exposes fragment_diagnose_problem as a binding with no view fields and no variables. Its use is
 * to create the view tree, or attach to one, and to reach the root through the base class. The
 * inflate overloads and the bind overloads each funnel into one method that names the layout id. A
 * missing component is filled in with DataBindingUtil.getDefaultComponent().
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

import com.elrovex.arms.R;

/**
 * Typed references to the views of the fragment_diagnose_problem layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class FragmentDiagnoseProblemBinding extends ViewDataBinding {

  /**
   * Only passes through to ViewDataBinding, since this layout exposes no views of its own.
   */
  protected FragmentDiagnoseProblemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentDiagnoseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiagnoseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<FragmentDiagnoseProblemBinding>inflate(inflater, R.layout.fragment_diagnose_problem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDiagnoseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiagnoseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return DataBindingUtil.<FragmentDiagnoseProblemBinding>inflate(inflater, R.layout.fragment_diagnose_problem, null, false, bindingComponent);
  }

  public static FragmentDiagnoseProblemBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiagnoseProblemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding. The cast narrows ViewDataBinding's general result to this
    // type.
    return (FragmentDiagnoseProblemBinding)bind(bindingComponent, view, R.layout.fragment_diagnose_problem);
  }
}
