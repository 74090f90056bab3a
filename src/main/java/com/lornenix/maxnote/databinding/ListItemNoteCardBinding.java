/*
 * Declares the typed handle for the note card list item layout: nineteen view references that
 * callers use directly, four bound variables (preferences, hide-description flag, note and list
 * view model) and static factories that inflate or attach the layout. The setters are abstract, so
 * a subclass stores each value and schedules the view update, while the getters here only return
 * the stored fields. Every inflate and bind path goes through ViewDataBinding with
 * R.layout.list_item_note_card and casts the result, so that layout must yield a binding of this
 * type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.Note;

import app.init.AppPreferences;
import app.notes.list.NotesListViewModel;

/**
 * Abstract only because the four variable setters are left to a subclass. Each view field is final
 * and non-null, and is set once in the constructor.
 */
public abstract class ListItemNoteCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final MaterialCardView cardViewBackground;

  @NonNull
  public final MaterialCardView cardViewForeground;

  @NonNull
  public final AppCompatImageView checkedImage;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final MaterialCardView colorLabel;

  @NonNull
  public final MaterialCardView colorLabelFavourites;

  @NonNull
  public final MaterialCardView colorLabelForeground;

  @NonNull
  public final AppCompatImageView imageDeleteSwipe;

  @NonNull
  public final AppCompatImageView imageFavouriteSwipe;

  @NonNull
  public final AppCompatImageView listIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View stretchView;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textTimeUpdated;

  @NonNull
  public final MaterialCardView titleBackground;

  /**
   * Backing fields for the four layout variables. They are public and are written by the subclass
   * setters, and the getters below return them unchanged, null included.
   */
  public AppPreferences mPrefs;

  public Boolean mHideDescription;

  public Note mNote;

  public NotesListViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding, then stores each view argument in the field of the same name. Callers must
   * pass the views in exactly this parameter order.
   */
  public ListItemNoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachmentIcon, AppCompatImageView audioIcon,
      MaterialCardView cardViewBackground, MaterialCardView cardViewForeground,
      AppCompatImageView checkedImage, View clickableArea, MaterialCardView colorLabel,
      MaterialCardView colorLabelFavourites, MaterialCardView colorLabelForeground,
      AppCompatImageView imageDeleteSwipe, AppCompatImageView imageFavouriteSwipe,
      AppCompatImageView listIcon, TextView noteText, TextView noteTitle, RecyclerView recycler,
      View stretchView, TextView textCategoryTitle, TextView textTimeUpdated,
      MaterialCardView titleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIcon = attachmentIcon;
    this.audioIcon = audioIcon;
    this.cardViewBackground = cardViewBackground;
    this.cardViewForeground = cardViewForeground;
    this.checkedImage = checkedImage;
    this.clickableArea = clickableArea;
    this.colorLabel = colorLabel;
    this.colorLabelFavourites = colorLabelFavourites;
    this.colorLabelForeground = colorLabelForeground;
    this.imageDeleteSwipe = imageDeleteSwipe;
    this.imageFavouriteSwipe = imageFavouriteSwipe;
    this.listIcon = listIcon;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.recycler = recycler;
    this.stretchView = stretchView;
    this.textCategoryTitle = textCategoryTitle;
    this.textTimeUpdated = textTimeUpdated;
    this.titleBackground = titleBackground;
  }

  /**
   * getPrefs reports whatever the last setPrefs call stored in mPrefs, which may be null.
   */
  public abstract void setPrefs(@Nullable AppPreferences prefs);

  @Nullable
  public AppPreferences getPrefs() {
    return mPrefs;
  }

  public abstract void setHideDescription(@Nullable Boolean hideDescription);

  @Nullable
  public Boolean getHideDescription() {
    return mHideDescription;
  }

  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  public abstract void setViewModel(@Nullable NotesListViewModel viewModel);

  @Nullable
  public NotesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with a null binding component.
   */
  @NonNull
  public static ListItemNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the component form with a null
   * component.
   */
  @NonNull
  public static ListItemNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Casts whatever ViewDataBinding.inflateInternal returns for list_item_note_card. The cast holds
   * only if that layout is bound to this class.
   */
  @Deprecated
  @NonNull
  public static ListItemNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ListItemNoteCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_card,
          root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemNoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ListItemNoteCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_card,
          null, false, component);
  }

  /**
   * Wraps a root view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static ListItemNoteCardBinding bind(@NonNull View root) {
    return bind(root, null);
  }

  @Deprecated
  @NonNull
  public static ListItemNoteCardBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Resolves the binding for the root against list_item_note_card through ViewDataBinding.bind,
    // then casts it to this type.
    return (ListItemNoteCardBinding)bind(component, root, R.layout.list_item_note_card);
  }
}
