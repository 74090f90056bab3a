/*
 * Gives typed access to the buttons include of include_stub_empty_list as a binding of its own, so
 * callers reach its TextViews through buttons. The no-component inflate and bind calls take
 * DataBindingUtil.getDefaultComponent() and pass on to deprecated overloads. Those overloads
 * inflate or bind the layout by its id through ViewDataBinding and cast the result. A subclass
 * such as IncludeStubEmptyListBindingLandImpl sets buttons once in its constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_stub_empty_list. Of its two nested includes, only the buttons
 * binding is exposed. The image include stays private to the implementations.
 */
public abstract class IncludeStubEmptyListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding buttons;

    public IncludeStubEmptyListBinding(Object component,
            View root, int localFieldCount
            , com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding buttons
            ) {
        // localFieldCount sets how many observed-field slots ViewDataBinding keeps.
        // IncludeStubEmptyListBindingLandImpl passes 1, which it uses for buttons.
        super(component, root, localFieldCount);
        this.buttons = buttons;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding inflate(LayoutInflater inflater) {
        // Inflates detached, because the chain reaches inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding bind(View view) {
        // The result is cast to this type, so view has to come from
        // include_stub_empty_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds if the binding made for R.layout.include_stub_empty_list is of this
        // type.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list, root, attachToRoot, component);
    }
    // static view inflate 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root means no parent layout parameters are applied.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list, null, false, component);
    }

    // static bind 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding bind(View view, Object component) {
        // Wraps a view that is already inflated instead of making a new one.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding) ViewDataBinding.bind(component, view, R.layout.include_stub_empty_list);
    }
}
