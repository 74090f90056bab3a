/*
 * Holds the seven views of view_tutorial_reachability in typed final fields, and offers static
 * factories that inflate the layout or bind to a view already inflated from it. When arguments are
 * omitted, the overloads fill in DataBindingUtil's default component and a null parent. Each path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * subclass that is returned sets the fields in its constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Seven fields, one more than the similar long-tap layouts, because there is a second image view,
 * appCompatImageView. They are never reassigned after construction.
 */
public abstract class ViewTutorialReachabilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView hideTutorialButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tutorialReachabilityLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views the subclass has already found. The observable field count is handed to
   * ViewDataBinding.
   */
  public ViewTutorialReachabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appCompatImageView, ImageView appCompatImageView2,
      ImageView hideTutorialButton, TextView textView2, ConstraintLayout tutorialReachabilityLayout,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.hideTutorialButton = hideTutorialButton;
    this.textView2 = textView2;
    this.tutorialReachabilityLayout = tutorialReachabilityLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ViewTutorialReachabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialReachabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and attachToRoot decides whether the layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTutorialReachabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, with the layout fixed to view_tutorial_reachability.
    return ViewDataBinding.<ViewTutorialReachabilityBinding>inflateInternal(inflater, R.layout.view_tutorial_reachability, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTutorialReachabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, matching the single-argument overload.
    return ViewDataBinding.<ViewTutorialReachabilityBinding>inflateInternal(inflater, R.layout.view_tutorial_reachability, null, false, component);
  }

  public static ViewTutorialReachabilityBinding bind(@NonNull View view) {
    // Looks up the binding of an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialReachabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by this layout's id, so the result is expected to be this binding type.
    return (ViewTutorialReachabilityBinding)bind(component, view, R.layout.view_tutorial_reachability);
  }
}
