/*
 * Exposes the views of layout include_stub_empty_list_text_search as final fields, so callers can
 * reach its two FrameLayouts, the LinearLayout, the two image views and the ScrollView without
 * looking them up. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass locates the
 * views and hands them to the constructor, which only stores them.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyListTextSearchBinding extends ViewDataBinding {
    public final FrameLayout buttonClearTextSearch;

    public final FrameLayout buttonCloseTextSearch;

    public final LinearLayout buttonsLayout;

    public final AppCompatImageView grassPicture;

    public final AppCompatImageView grassPictureBackground;

    public final ScrollView stubScrollView;

    /**
     * Called by the subclass once the views are found; _localFieldCount goes to ViewDataBinding
     * unchanged, and the six references are fixed for the binding's life.
     */
    public IncludeStubEmptyListTextSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    FrameLayout buttonClearTextSearch, FrameLayout buttonCloseTextSearch,
                                                    LinearLayout buttonsLayout, AppCompatImageView grassPicture,
                                                    AppCompatImageView grassPictureBackground, ScrollView stubScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearTextSearch = buttonClearTextSearch;
        this.buttonCloseTextSearch = buttonCloseTextSearch;
        this.buttonsLayout = buttonsLayout;
        this.grassPicture = grassPicture;
        this.grassPictureBackground = grassPictureBackground;
        this.stubScrollView = stubScrollView;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root can still
     * supply layout parameters. This delegates with the default binding component.
     */
    public static IncludeStubEmptyListTextSearchBinding inflate(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeStubEmptyListTextSearchBinding inflate(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (IncludeStubEmptyListTextSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list_text_search, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent: the overload it reaches passes root null and attachToRoot false, so
     * the view comes back detached.
     */
    public static IncludeStubEmptyListTextSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeStubEmptyListTextSearchBinding inflate(LayoutInflater inflater,
                                                                Object _bindingComponent) {
        return (IncludeStubEmptyListTextSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list_text_search, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the cast holds only if that
     * view came from this layout.
     */
    public static IncludeStubEmptyListTextSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeStubEmptyListTextSearchBinding bind(View view,
                                                             Object _bindingComponent) {
        return (IncludeStubEmptyListTextSearchBinding) bind(_bindingComponent, view, R.layout.include_stub_empty_list_text_search);
    }
}
