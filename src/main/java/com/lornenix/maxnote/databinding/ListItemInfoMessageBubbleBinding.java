/*
 * Exposes two views of list_item_info_message_bubble as typed fields: the message text and the
 * card. It also offers static factories that inflate the layout or wrap an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking overloads. Those pass this layout's id to ViewDataBinding's inflateInternal or
 * bind and cast back.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemInfoMessageBubbleBinding extends ViewDataBinding {@NonNull
  public final TextView message;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * The implementation fills rootLayout with slot 0 of its bindings array, which is the layout
   * root. So rootLayout and getRoot() refer to the same card.
   */
  public ListItemInfoMessageBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListItemInfoMessageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInfoMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the card gets that parent's layout params but is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInfoMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemInfoMessageBubbleBinding>inflateInternal(inflater, R.layout.list_item_info_message_bubble, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemInfoMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument path with a null parent and attachToParent false.
    return ViewDataBinding.<ListItemInfoMessageBubbleBinding>inflateInternal(inflater, R.layout.list_item_info_message_bubble, null, false, component);
  }

  @NonNull
  public static ListItemInfoMessageBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInfoMessageBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding found for view to be of this type.
    return (ListItemInfoMessageBubbleBinding)bind(component, view, R.layout.list_item_info_message_bubble);
  }
}
