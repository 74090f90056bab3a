/*
 * Declares typed, final references to the views of the fragment_local_backup layout, along with
 * the static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_local_backup. Each bind overload ends in
 * ViewDataBinding.bind with that same id. Both return the library's binding for the layout cast to
 * this type, and a subclass fills the fields through the constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.progress.ProgressView;

public abstract class FragmentLocalBackupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoBackupImage;
  @NonNull
  public final SwitchMaterial autoBackupSwitch;
  @NonNull
  public final MaterialButton backupButton;
  @NonNull
  public final MaterialButton cleanBackupButton;
  @NonNull
  public final MaterialButton deleteFolderButton;
  @NonNull
  public final TextView description;
  @NonNull
  public final FrameLayout folderButton;
  @NonNull
  public final ImageView folderImage;
  @NonNull
  public final TextView folderLabel;
  @NonNull
  public final TextView folderValue;
  @NonNull
  public final TextView header;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ProgressView progressView;
  @NonNull
  public final NestedScrollView settingsScrollView;
  @NonNull
  public final FrameLayout statusButton;

  /**
   * The subclass passes each view already cast from its slot array, and each field is set once
   * here. _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * backup layout's subclass passes 0.
   */
  public FragmentLocalBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView autoBackupImage, SwitchMaterial autoBackupSwitch, MaterialButton backupButton,
      MaterialButton cleanBackupButton, MaterialButton deleteFolderButton, TextView description,
      FrameLayout folderButton, ImageView folderImage, TextView folderLabel, TextView folderValue,
      TextView header, ImageView image, ProgressView progressView, NestedScrollView settingsScrollView,
      FrameLayout statusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBackupImage = autoBackupImage;
    this.autoBackupSwitch = autoBackupSwitch;
    this.backupButton = backupButton;
    this.cleanBackupButton = cleanBackupButton;
    this.deleteFolderButton = deleteFolderButton;
    this.description = description;
    this.folderButton = folderButton;
    this.folderImage = folderImage;
    this.folderLabel = folderLabel;
    this.folderValue = folderValue;
    this.header = header;
    this.image = image;
    this.progressView = progressView;
    this.settingsScrollView = settingsScrollView;
    this.statusButton = statusButton;
  }

  @NonNull
  public static FragmentLocalBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params for the inflated root; with attachToRoot
    // true the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library resolves R.layout.fragment_local_backup to a subclass of
    // this type, otherwise it throws ClassCastException.
    return (FragmentLocalBackupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_backup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocalBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-based layout params until something adds it to
    // a container.
    return (FragmentLocalBackupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_backup, null, false, component);
  }

  public static FragmentLocalBackupBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_local_backup layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed Object here and is forwarded unchanged.
    return (FragmentLocalBackupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_local_backup);
  }
}
