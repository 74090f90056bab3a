/*
 * Binds R.layout.list_item_add_audio, whose only exposed view is the MaterialCardView rootLayout.
 * The inflate overloads create the card and the bind overloads wrap an existing one; each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemAddAudioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Stores the card that the subclass located; it does no lookup of its own.
   */
  public ListItemAddAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the card gets no layout params from a
   * container.
   */
  @NonNull
  public static ListItemAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddAudioBinding>inflateInternal(inflater, R.layout.list_item_add_audio, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false gives the card that parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static ListItemAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddAudioBinding>inflateInternal(inflater, R.layout.list_item_add_audio, root, attachToRoot, component);
  }

  public static ListItemAddAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from list_item_add_audio; the cast narrows the base-class result to
   * this type.
   */
  @Deprecated
  public static ListItemAddAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddAudioBinding)bind(component, view, R.layout.list_item_add_audio);
  }
}
