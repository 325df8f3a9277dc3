/*
 * Gives typed access to the single surface view of the video player layout, along with the inflate
 * and bind entry points for it. All paths reach the data binding runtime with
 * R.layout.activity_video_player, which builds the generated subclass that fills videoView.
 * Overloads without a component fall back to the default component.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the activity_video_player layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull public final SurfaceView videoView;

  /**
   * localFieldCount is forwarded unchanged. The generated subclass passes 0.
   */
  protected ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    SurfaceView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only lends
    // layout parameters.
    return DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, null, false, bindingComponent);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolved by layout id through the runtime's mapper chain, so the view must be the root of
    // this layout.
    return (ActivityVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_video_player);
  }
}
