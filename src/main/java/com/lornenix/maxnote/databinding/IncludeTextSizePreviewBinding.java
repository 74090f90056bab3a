/*
 * Gives typed, final access to the views of the include_text_size_preview layout, and offers
 * static factories that either inflate that layout or attach to a copy already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.include_text_size_preview, and the subclass returned from there fills the fields. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, so both paths yield the same kind of binding.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.LinedTextView;

/**
 * Abstract, so instances come only from the inflate and bind factories; each field is set once in
 * the constructor and keeps pointing at the same view for the life of the binding.
 */
public abstract class IncludeTextSizePreviewBinding extends ViewDataBinding {
  public final MaterialCardView cardViewForeground;

  public final MaterialCardView cardViewForeground2;

  public final ImageView colorLabel;

  public final ImageView colorLabel2;

  public final ConstraintLayout colorPreviewRootLayout;

  public final TextView noteDescription;

  /**
   * Typed as the app's LinedTextView, so the note_text view in the layout must be that class or
   * the subclass's cast fails.
   */
  public final LinedTextView noteText;

  public final TextView noteTitle;

  public final TextView noteTitle2;

  public final View titleBackground;

  /**
   * Views arrive in the order the subclass passes them; _localFieldCount is the number of observed
   * fields given to ViewDataBinding, which the subclass sets to zero.
   */
  public IncludeTextSizePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewForeground, MaterialCardView cardViewForeground2,
      ImageView colorLabel, ImageView colorLabel2, ConstraintLayout colorPreviewRootLayout,
      TextView noteDescription, LinedTextView noteText, TextView noteTitle, TextView noteTitle2,
      View titleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewForeground = cardViewForeground;
    this.cardViewForeground2 = cardViewForeground2;
    this.colorLabel = colorLabel;
    this.colorLabel2 = colorLabel2;
    this.colorPreviewRootLayout = colorPreviewRootLayout;
    this.noteDescription = noteDescription;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.noteTitle2 = noteTitle2;
    this.titleBackground = titleBackground;
  }

  public static IncludeTextSizePreviewBinding inflate(LayoutInflater inflater) {
    // A default component selects the default. The view is inflated without a parent, so
    // LayoutInflater ignores its root layout_ attributes until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizePreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<IncludeTextSizePreviewBinding>inflateInternal(inflater, R.layout.include_text_size_preview, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters.
   */
  public static IncludeTextSizePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeTextSizePreviewBinding>inflateInternal(inflater, R.layout.include_text_size_preview, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from include_text_size_preview instead of inflating a new tree.
   */
  public static IncludeTextSizePreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizePreviewBinding bind(View view, Object component) {
    return (IncludeTextSizePreviewBinding)bind(component, view, R.layout.include_text_size_preview);
  }
}
