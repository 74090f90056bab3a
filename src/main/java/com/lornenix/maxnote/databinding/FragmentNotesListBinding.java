/*
 * Declares typed, final references for the notes list layout: a RecyclerView, container layouts, a
 * scroll view, and five stubs held as objects of other binding types. Static inflate and bind
 * overloads produce an instance for R.layout.fragment_notes_list, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenix.maxnote.R;

public abstract class FragmentNotesListBinding extends ViewDataBinding {
  /**
   * Five fields hold objects of other binding types rather than views, and the subclass supplies
   * them through the constructor like the views.
   */
  @NonNull
  public final IncludeStubEmptyArchiveBinding emptyArchiveStub;
  @NonNull
  public final IncludeStubEmptyCategoriesSearchBinding emptyCategoriesSearchStub;
  @NonNull
  public final IncludeStubEmptyListBinding emptyListStub;
  @NonNull
  public final IncludeStubEmptyTextSearchBinding emptyTextSearchStub;
  @NonNull
  public final IncludeStubEmptyTrashBinding emptyTrashStub;
  @NonNull
  public final RecyclerView notesListRecycleView;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final FrameLayout stubsContainer;
  @NonNull
  public final NestedScrollView stubsScrollView;
  @NonNull
  public final LinearLayout tutorialsContainer;

  /**
   * Everything is assigned once here from what the subclass passes, including the five stub
   * bindings. _localFieldCount goes to the base class for its observer bookkeeping.
   */
  public FragmentNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeStubEmptyArchiveBinding emptyArchiveStub,
      IncludeStubEmptyCategoriesSearchBinding emptyCategoriesSearchStub,
      IncludeStubEmptyListBinding emptyListStub,
      IncludeStubEmptyTextSearchBinding emptyTextSearchStub,
      IncludeStubEmptyTrashBinding emptyTrashStub, RecyclerView notesListRecycleView,
      FrameLayout rootLayout, FrameLayout stubsContainer, NestedScrollView stubsScrollView,
      LinearLayout tutorialsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArchiveStub = emptyArchiveStub;
    this.emptyCategoriesSearchStub = emptyCategoriesSearchStub;
    this.emptyListStub = emptyListStub;
    this.emptyTextSearchStub = emptyTextSearchStub;
    this.emptyTrashStub = emptyTrashStub;
    this.notesListRecycleView = notesListRecycleView;
    this.rootLayout = rootLayout;
    this.stubsContainer = stubsContainer;
    this.stubsScrollView = stubsScrollView;
    this.tutorialsContainer = tutorialsContainer;
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also
    // attaches the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps R.layout.fragment_notes_list to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentNotesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent-based layout params until it is added to
    // a container.
    return (FragmentNotesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes_list, null, false, component);
  }

  public static FragmentNotesListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_notes_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed Object and is forwarded unchanged.
    return (FragmentNotesListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notes_list);
  }
}
