/*
 * Holds typed references to the views of the view_tutorial_select_background_color layout and
 * offers static factories to create them. The factories either inflate that layout or wrap a view
 * already inflated from it. Overloads without a binding component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. A subclass supplies every view to the constructor
 * already located, so each field is set once and stays final.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ViewTutorialSelectBackgroundColorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so using it as anything more specific needs a cast.
   */
  public final View bottomDivider;

  /**
   * The two color choices are MaterialCardView instances, not image views, despite the field
   * names.
   */
  public final MaterialCardView colorImageView1;

  public final MaterialCardView colorImageView2;

  public final AppCompatImageView hideTutorialButton;

  public final TextView textView2;

  public final TextView toSettingsTextView;

  /**
   * Root of the layout; the Impl subclass fills it from slot 0 of its mapped views.
   */
  public final ConstraintLayout tutorialSelectBackgroundColorLayout;

  public final View view1;

  public final View view2;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  public ViewTutorialSelectBackgroundColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, MaterialCardView colorImageView1,
      MaterialCardView colorImageView2, AppCompatImageView hideTutorialButton, TextView textView2,
      TextView toSettingsTextView, ConstraintLayout tutorialSelectBackgroundColorLayout,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.colorImageView1 = colorImageView1;
    this.colorImageView2 = colorImageView2;
    this.hideTutorialButton = hideTutorialButton;
    this.textView2 = textView2;
    this.toSettingsTextView = toSettingsTextView;
    this.tutorialSelectBackgroundColorLayout = tutorialSelectBackgroundColorLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  public static ViewTutorialSelectBackgroundColorBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTutorialSelectBackgroundColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately; false uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All non-deprecated factories funnel into these deprecated overloads, so they must stay
   * together.
   */
  @Deprecated
  public static ViewTutorialSelectBackgroundColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ViewTutorialSelectBackgroundColorBinding>inflateInternal(inflater, R.layout.view_tutorial_select_background_color, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ViewTutorialSelectBackgroundColorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent and false match the single-argument inflate.
    return ViewDataBinding.<ViewTutorialSelectBackgroundColorBinding>inflateInternal(inflater, R.layout.view_tutorial_select_background_color, null, false, bindingComponent);
  }

  public static ViewTutorialSelectBackgroundColorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialSelectBackgroundColorBinding bind(View view,
      Object bindingComponent) {
    // The cast requires the view to come from R.layout.view_tutorial_select_background_color.
    return (ViewTutorialSelectBackgroundColorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_tutorial_select_background_color);
  }
}
