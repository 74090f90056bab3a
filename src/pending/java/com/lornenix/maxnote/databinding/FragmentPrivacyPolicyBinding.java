package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.lornenix.maxnote.R;

/**
 * Layout fragment_privacy_policy holds a single WebView, exposed as webView, and declares no
 * variables.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  public final WebView webView;

  public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Passes a null component to the deprecated overload.
   */
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl bindingComponent = f_2.a;
    return inflate(inflater, null);
  }

  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl bindingComponent = f_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, bindingComponent);
  }

  /**
   * The parent is null and attachToRoot is false, so the view is returned unattached.
   */
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, bindingComponent);
  }

  public static FragmentPrivacyPolicyBinding bind(View view) {
    DataBinderMapperImpl bindingComponent = f_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_privacy_policy.
    return (FragmentPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.fragment_privacy_policy);
  }
}
