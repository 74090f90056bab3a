/*
 * Exposes the views of the fragment_donate layout as final fields, with static factories that
 * inflate that layout or wrap an existing view. The fields cover a name input and a message input
 * with their layouts, a send-anonymously check box, a sign-in button and its layout, a list, a
 * scroll view, a progress indicator, and two plain View fields. One field, error, is a nested
 * binding for an included layout rather than a view. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_donate, and overloads with no component use the default
 * one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornenix.maxnote.R;

public abstract class FragmentDonateBinding extends ViewDataBinding {

  /**
   * A binding object, not a View. Reach its views through its own fields, not through a view
   * lookup on this root.
   */
  public final IncludeErrorTryAgainBinding error;

  public final TextView header;

  public final TextInputEditText messageInput;

  public final TextInputLayout messageInputLayout;

  public final TextInputEditText nameInput;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  public final View nameInputClickable;

  public final TextInputLayout nameInputLayout;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final MaterialCheckBox sendAnonymouslyCheckBox;

  public final MaterialButton signInButton;

  public final LinearLayout signInLayout;

  /**
   * Also a plain View, so it has no widget-specific API without a cast.
   */
  public final View touchLayout;

  /**
   * The parameters follow the alphabetical order of the field names. Each is stored without a
   * check, so a null passed in stays null in the field.
   */
  public FragmentDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeErrorTryAgainBinding error, TextView header, TextInputEditText messageInput,
      TextInputLayout messageInputLayout, TextInputEditText nameInput, View nameInputClickable,
      TextInputLayout nameInputLayout, LinearProgressIndicator progressIndicator,
      RecyclerView recyclerView, NestedScrollView scrollView,
      MaterialCheckBox sendAnonymouslyCheckBox, MaterialButton signInButton,
      LinearLayout signInLayout, View touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.header = header;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.nameInput = nameInput;
    this.nameInputClickable = nameInputClickable;
    this.nameInputLayout = nameInputLayout;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sendAnonymouslyCheckBox = sendAnonymouslyCheckBox;
    this.signInButton = signInButton;
    this.signInLayout = signInLayout;
    this.touchLayout = touchLayout;
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  public static FragmentDonateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. With attachToRoot true, the view is also added to root.
   */
  public static FragmentDonateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDonateBinding inflate(LayoutInflater inflater,
      Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, null, false, component);
  }

  /**
   * Looks up the binding for fragment_donate on an existing view and casts it to this type.
   */
  public static FragmentDonateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonateBinding bind(View view, Object component) {
    return (FragmentDonateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_donate);
  }
}
