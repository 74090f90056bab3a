/*
 * Holds typed references to the views of the view_images layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The inflate and bind
 * overloads without a binding component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_images. The constructor receives every view already
 * located by a subclass, so each field is assigned once and stays final.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ViewImagesBinding extends ViewDataBinding {
  /**
   * Each numbered slot and the single slot come as a pair of a plain image and a Cloudless image;
   * nothing in this class changes their content or visibility.
   */
  public final AppCompatImageView image1;

  public final AppCompatImageView image1Cloudless;

  public final AppCompatImageView image2;

  public final AppCompatImageView image2Cloudless;

  public final AppCompatImageView image3;

  public final AppCompatImageView image3Cloudless;

  public final AppCompatImageView imageSingle;

  public final AppCompatImageView imageSingleCloudless;

  /**
   * The layout's top view; the Impl subclass fills it from slot 0 of its mapped views, the root
   * slot.
   */
  public final ConstraintLayout rootLayout;

  public final Space space12;

  public final Space space23;

  public final Space spaceBottom;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0 and never
   * observes any field.
   */
  public ViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image1, AppCompatImageView image1Cloudless, AppCompatImageView image2,
      AppCompatImageView image2Cloudless, AppCompatImageView image3,
      AppCompatImageView image3Cloudless, AppCompatImageView imageSingle,
      AppCompatImageView imageSingleCloudless, ConstraintLayout rootLayout, Space space12,
      Space space23, Space spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image1Cloudless = image1Cloudless;
    this.image2 = image2;
    this.image2Cloudless = image2Cloudless;
    this.image3 = image3;
    this.image3Cloudless = image3Cloudless;
    this.imageSingle = imageSingle;
    this.imageSingleCloudless = imageSingleCloudless;
    this.rootLayout = rootLayout;
    this.space12 = space12;
    this.space23 = space23;
    this.spaceBottom = spaceBottom;
  }

  public static ViewImagesBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewImagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-deprecated factory still ends up in one of these deprecated overloads, so they
   * cannot be removed on their own.
   */
  @Deprecated
  public static ViewImagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return ViewDataBinding.<ViewImagesBinding>inflateInternal(inflater, R.layout.view_images, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ViewImagesBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with false mirrors the single-argument inflate above.
    return ViewDataBinding.<ViewImagesBinding>inflateInternal(inflater, R.layout.view_images, null, false, bindingComponent);
  }

  public static ViewImagesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImagesBinding bind(View view, Object bindingComponent) {
    // The result is cast to this type, so the view must come from R.layout.view_images or the cast
    // fails.
    return (ViewImagesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_images);
  }
}
