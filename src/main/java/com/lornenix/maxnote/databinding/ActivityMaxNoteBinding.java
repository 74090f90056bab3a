/*
 * Holds typed references to the seven views of the activity_max_note layout and offers static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Every bind overload wraps a view that was already inflated. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and the component-taking ones are
 * deprecated, so callers normally use only the short forms.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.appspell.shaderview.ShaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.NonClickableBottomAppBar;
import com.lornenix.maxnote.views.reachability.ReachabilityAppBar;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

public abstract class ActivityMaxNoteBinding extends ViewDataBinding {
  @NonNull
  public final NonClickableBottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomSwipeRefreshLayout pullForReachabilityLayout;

  @NonNull
  public final ReachabilityAppBar reachabilityAppbarLayout;

  @NonNull
  public final CoordinatorLayout rootLayoutMaxNoteActivity;

  @NonNull
  public final ShaderView shaderView;

  /**
   * Views arrive in the order a subclass passes them and are stored in final fields;
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  public ActivityMaxNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonClickableBottomAppBar bottomAppBar, FloatingActionButton fab,
      FragmentContainerView fragmentContainer, CustomSwipeRefreshLayout pullForReachabilityLayout,
      ReachabilityAppBar reachabilityAppbarLayout, CoordinatorLayout rootLayoutMaxNoteActivity,
      ShaderView shaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBar = bottomAppBar;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.pullForReachabilityLayout = pullForReachabilityLayout;
    this.reachabilityAppbarLayout = reachabilityAppbarLayout;
    this.rootLayoutMaxNoteActivity = rootLayoutMaxNoteActivity;
    this.shaderView = shaderView;
  }

  @NonNull
  public static ActivityMaxNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload with no parent, so the returned root view is
    // not attached anywhere; the caller must add it, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaxNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaxNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaxNoteBinding>inflateInternal(inflater, R.layout.activity_max_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaxNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which matches inflating with no container at
    // all.
    return ViewDataBinding.<ActivityMaxNoteBinding>inflateInternal(inflater, R.layout.activity_max_note, null, false, component);
  }

  public static ActivityMaxNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaxNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind result is cast to this type; a null result passes through the cast
    // unchanged.
    return (ActivityMaxNoteBinding)bind(component, view, R.layout.activity_max_note);
  }
}
