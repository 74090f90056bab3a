/*
 * Holds typed references to the PIN screen layout: the root ConstraintLayout, the FrameLayout
 * around the keys, and the included preview and keyboard bindings. Static factories inflate
 * R.layout.fragment_pin or bind to an existing root through ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentPinBinding extends ViewDataBinding {
  public final IncludePinKeyboardBinding keys;

  public final FrameLayout keysLayout;

  public final IncludePinPreviewBinding preview;

  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observed local fields; each other
   * argument is stored in the field of the same name.
   */
  public FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePinKeyboardBinding keys, FrameLayout keysLayout, IncludePinPreviewBinding preview,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keys = keys;
    this.keysLayout = keysLayout;
    this.preview = preview;
    this.rootLayout = rootLayout;
  }

  public static FragmentPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPinBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_pin layout; the result is cast to this type.
   */
  public static FragmentPinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(View view, Object component) {
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
