/*
 * Gives typed access to the single FragmentContainerView of the activity_widget_configuration
 * layout. The inflate overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal
 * with that layout id. bind wraps a view inflated elsewhere. The component-taking overloads are
 * deprecated, so the plain inflate and bind forms are the ones to call.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lornenix.maxnote.R;

public abstract class ActivityWidgetConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the container after the superclass has taken the component, the root and the
   * observed-field count.
   */
  public ActivityWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller still adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_widget_configuration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_widget_configuration, null, false, component);
  }

  public static ActivityWidgetConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null result from the superclass bind passes through the cast unchanged.
    return (ActivityWidgetConfigurationBinding)bind(component, view, R.layout.activity_widget_configuration);
  }
}
