/*
 * Exposes the views of the fragment_detailed_note layout as final fields: a card, a content list,
 * a row of three colour-label images with their container, and the root FrameLayout. Every inflate
 * overload ends in inflateInternal with that layout id. bind wraps a view that was already
 * inflated from it. When no component is given, DataBindingUtil's default component is used. A
 * subclass constructor finds the views and passes them in.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenix.maxnote.R;

public abstract class FragmentBeldaTorBinding extends ViewDataBinding {

  public final com.google.android.material.card.MaterialCardView cardView;

  public final ImageView colorLabel;

  public final ImageView colorLabelEnd;

  public final LinearLayout colorLabelLayout;

  public final ImageView colorLabelStart;

  public final ConstraintLayout constraintLayout;

  public final RecyclerView contentRecycleView;

  /**
   * The root of the layout. The subclass fills it from slot 0 of its view array.
   */
  public final FrameLayout rootLayout;

  /**
   * The parameters are in alphabetical order of field name, not in layout order. A caller must
   * pass the views in that order, because each one is stored without a check.
   */
  public FragmentBeldaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView, ImageView colorLabel,
      ImageView colorLabelEnd, LinearLayout colorLabelLayout, ImageView colorLabelStart,
      ConstraintLayout constraintLayout, RecyclerView contentRecycleView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.colorLabel = colorLabel;
    this.colorLabelEnd = colorLabelEnd;
    this.colorLabelLayout = colorLabelLayout;
    this.colorLabelStart = colorLabelStart;
    this.constraintLayout = constraintLayout;
    this.contentRecycleView = contentRecycleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  public static FragmentBeldaTorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. With attachToRoot true, the view is also added to root.
   */
  public static FragmentBeldaTorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeldaTorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads take the component as an Object. The plain overloads pass the
    // default component for you.
    return ViewDataBinding.<FragmentBeldaTorBinding>inflateInternal(inflater, R.layout.fragment_detailed_note, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBeldaTorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBeldaTorBinding>inflateInternal(inflater, R.layout.fragment_detailed_note, null, false, component);
  }

  /**
   * Looks up the binding for fragment_detailed_note on an existing view and casts it to this type.
   */
  public static FragmentBeldaTorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeldaTorBinding bind(View view, Object component) {
    return (FragmentBeldaTorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_detailed_note);
  }
}
