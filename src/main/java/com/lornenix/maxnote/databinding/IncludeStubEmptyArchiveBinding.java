/*
 * Exposes the two image views of include_stub_empty_archive and the ways to obtain this binding.
 * The inflate overloads load the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyArchiveBinding extends ViewDataBinding {
  public final ImageView bookPicture;

  public final ImageView bookPictureBackground;

  /**
   * The subclass calls this once with the views it took from the layout; both fields stay fixed
   * afterward.
   */
  public IncludeStubEmptyArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookPicture, ImageView bookPictureBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookPicture = bookPicture;
    this.bookPictureBackground = bookPictureBackground;
  }

  public static IncludeStubEmptyArchiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static IncludeStubEmptyArchiveBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return (IncludeStubEmptyArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_archive, null, false, bindingComponent);
  }

  public static IncludeStubEmptyArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static IncludeStubEmptyArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root immediately.
    return (IncludeStubEmptyArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_archive, root, attachToRoot, bindingComponent);
  }

  public static IncludeStubEmptyArchiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeStubEmptyArchiveBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of an include_stub_empty_archive layout, since this layout id is
    // the one the base bind uses for the lookup.
    return (IncludeStubEmptyArchiveBinding)bind(bindingComponent, view, R.layout.include_stub_empty_archive);
  }
}
