/*
 * Declares the shared binding type for the layout fragment_donation_center, holding a spacer, two
 * included bindings and a scroll view. The two implementations in this document each pass null for
 * one of these: the portrait one for scrollView and the land one for guideLine. Code using this
 * type must therefore check those two fields before use. Static factories chain to the deprecated
 * overloads, which call inflateInternal or bind with that layout.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentTorreDorBinding extends ViewDataBinding {
  @NonNull
  public final Space guideLine;

  @NonNull
  public final IncludeTorreDorInfoBinding info;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeTorreDorTableBinding table;

  /**
   * The base class keeps the component, root and local field count, and then the four views are
   * stored exactly as given, nulls included.
   */
  public FragmentTorreDorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space guideLine, IncludeTorreDorInfoBinding info, NestedScrollView scrollView,
      IncludeTorreDorTableBinding table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.info = info;
    this.scrollView = scrollView;
    this.table = table;
  }

  /**
   * Passes a null component on to the four-argument overload.
   */
  @NonNull
  public static FragmentTorreDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTorreDorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTorreDorBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTorreDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here, fragment_donation_center, decides which resource is inflated, not
    // the name of the class.
    return ViewDataBinding.<FragmentTorreDorBinding>inflateInternal(inflater, R.layout.fragment_donation_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTorreDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTorreDorBinding>inflateInternal(inflater, R.layout.fragment_donation_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTorreDorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding that matches the view for this layout id, and the cast
    // narrows it to this type.
    return (FragmentTorreDorBinding)bind(component, view, R.layout.fragment_donation_center);
  }
}
