/*
 * Declares the binding type for view_rate_app, exposing a close-button ImageView and a label
 * TextView. The inflate overloads hand R.layout.view_rate_app to ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. Overloads without a component
 * substitute DataBindingUtil's default one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ViewRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeRateAppButton;

  @NonNull
  public final TextView label;

  /**
   * The root LinearLayout is not a parameter; ViewRateAppBindingImpl keeps it in a private field.
   */
  public ViewRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeRateAppButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRateAppButton = closeRateAppButton;
    this.label = label;
  }

  @NonNull
  public static ViewRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag through, and adds the default component.
   */
  @NonNull
  public static ViewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRateAppBinding>inflateInternal(inflater, R.layout.view_rate_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and a false attach flag, so the returned root stands alone until the
    // caller adds it to a container.
    return ViewDataBinding.<ViewRateAppBinding>inflateInternal(inflater, R.layout.view_rate_app, null, false, component);
  }

  @NonNull
  public static ViewRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the layout-id lookup for R.layout.view_rate_app.
   */
  @Deprecated
  public static ViewRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRateAppBinding)bind(component, view, R.layout.view_rate_app);
  }
}
