/*
 * Gives typed access to the views of view_tutorial_long_tap_categories through six final fields,
 * plus static factories that inflate the layout or attach to a view already inflated from it. The
 * convenience overloads fill in DataBindingUtil's default component. The two-argument inflate goes
 * to ViewDataBinding.inflateInternal with a null parent, the four-argument inflate goes there with
 * the caller's parent, and bind goes to ViewDataBinding.bind, all with this layout's id.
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
 * The fields are set once in the constructor and are never reassigned. Callers obtain instances
 * only through inflate or bind.
 */
public abstract class ViewTutorialLongTapCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView hideTutorialButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tutorialLongTapCategoriesLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views that the subclass already matched in the layout. The local field count is
   * handed to ViewDataBinding for its observable tracking.
   */
  public ViewTutorialLongTapCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appCompatImageView2, ImageView hideTutorialButton,
      TextView textView2, ConstraintLayout tutorialLongTapCategoriesLayout, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.hideTutorialButton = hideTutorialButton;
    this.textView2 = textView2;
    this.tutorialLongTapCategoriesLayout = tutorialLongTapCategoriesLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ViewTutorialLongTapCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the view tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialLongTapCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root may be null, and attachToRoot decides whether the
    // result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTutorialLongTapCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to view_tutorial_long_tap_categories.
    return ViewDataBinding.<ViewTutorialLongTapCategoriesBinding>inflateInternal(inflater, R.layout.view_tutorial_long_tap_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTutorialLongTapCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match what the one-argument overload produces.
    return ViewDataBinding.<ViewTutorialLongTapCategoriesBinding>inflateInternal(inflater, R.layout.view_tutorial_long_tap_categories, null, false, component);
  }

  public static ViewTutorialLongTapCategoriesBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialLongTapCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by this layout's id, so the object that comes back is expected to be this binding
    // type.
    return (ViewTutorialLongTapCategoriesBinding)bind(component, view, R.layout.view_tutorial_long_tap_categories);
  }
}
