/*
 * Declares the binding type for the layout fragment_donation_feed, which exposes the error
 * include, a recycler view and a swipe-refresh layout. The short factories pass a null component
 * to the deprecated overloads, which call inflateInternal or bind with that layout id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornenix.maxnote.R;

public abstract class FragmentZalriNoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeErrorTryAgainBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Once the base class has the component, root and field count, the three views from a concrete
   * binding are stored as given.
   */
  public FragmentZalriNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeErrorTryAgainBinding error, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Passes a null component on to the four-argument overload.
   */
  @NonNull
  public static FragmentZalriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentZalriNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentZalriNoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentZalriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, nothing is
    // attached.
    return ViewDataBinding.<FragmentZalriNoBinding>inflateInternal(inflater, R.layout.fragment_donation_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZalriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZalriNoBinding>inflateInternal(inflater, R.layout.fragment_donation_feed, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZalriNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library finds for this layout id to this type.
    return (FragmentZalriNoBinding)bind(component, view, R.layout.fragment_donation_feed);
  }
}
