/*
 * Exposes the views of the list_item_note layout as typed, non-null final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_note, and those calls pick the concrete binding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The abstract class only stores
 * view references; dirty tracking and rebinding live in its subclass.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

/**
 * Callers reach views through these fields instead of findViewById; each is set once in the
 * constructor and never reassigned.
 */
public abstract class ListItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final MaterialCardView backgroundLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final ImageView colorLabel;

  @NonNull
  public final ImageView colorLabelEnd;

  @NonNull
  public final LinearLayout colorLabelLayout;

  @NonNull
  public final ImageView colorLabelStart;

  @NonNull
  public final MaterialCardView foregroundLayout;

  @NonNull
  public final ImageView imageDeleteSwipe;

  @NonNull
  public final ImageView imageFavouriteSwipe;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textTimeUpdated;

  /**
   * Views arrive in field declaration order, not layout order, so a subclass must pass them in
   * exactly this sequence; _localFieldCount goes to ViewDataBinding as the number of observable
   * local fields the binding tracks.
   */
  public ListItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentIcon, ImageView audioIcon, MaterialCardView backgroundLayout,
      LinearLayout bottomContainer, ImageView checkedImage, View clickableArea,
      ImageView colorLabel, ImageView colorLabelEnd, LinearLayout colorLabelLayout,
      ImageView colorLabelStart, MaterialCardView foregroundLayout, ImageView imageDeleteSwipe,
      ImageView imageFavouriteSwipe, ImageView listIcon, TextView noteText, TextView noteTitle,
      RecyclerView recyclerView, TextView textCategoryTitle, TextView textTimeUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIcon = attachmentIcon;
    this.audioIcon = audioIcon;
    this.backgroundLayout = backgroundLayout;
    this.bottomContainer = bottomContainer;
    this.checkedImage = checkedImage;
    this.clickableArea = clickableArea;
    this.colorLabel = colorLabel;
    this.colorLabelEnd = colorLabelEnd;
    this.colorLabelLayout = colorLabelLayout;
    this.colorLabelStart = colorLabelStart;
    this.foregroundLayout = foregroundLayout;
    this.imageDeleteSwipe = imageDeleteSwipe;
    this.imageFavouriteSwipe = imageFavouriteSwipe;
    this.listIcon = listIcon;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.recyclerView = recyclerView;
    this.textCategoryTitle = textCategoryTitle;
    this.textTimeUpdated = textTimeUpdated;
  }

  /**
   * Inflates with no parent, so the item root gets no layout params from a container; it routes
   * through the component overload below.
   */
  @NonNull
  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent as root so the item's layout params are resolved against it; keep attachToRoot
   * false when the parent adds the view itself, as a RecyclerView adapter does.
   */
  @NonNull
  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overloads all end here or in the next method, and component is handed to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNoteBinding>inflateInternal(inflater, R.layout.list_item_note, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNoteBinding>inflateInternal(inflater, R.layout.list_item_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_note instead of inflating a new one.
   */
  public static ListItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned for R.layout.list_item_note to this type.
   */
  @Deprecated
  public static ListItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNoteBinding)bind(component, view, R.layout.list_item_note);
  }
}
