/*
 * Gives typed access to the create-checklist, create-text-note and sign-in TextViews of
 * include_stub_empty_list_buttons and the static ways to get it. Inflate and bind calls without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass on to deprecated overloads. Those
 * overloads inflate or bind the layout by its resource id through ViewDataBinding and cast the
 * result. The final view fields are set once by a subclass constructor.
 * IncludeStubEmptyListBindingLandImpl also reaches this type through its buttons field.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_stub_empty_list_buttons. It exposes the create-note, create-checklist
 * and sign-in TextViews for callers to wire up.
 */
public abstract class IncludeStubEmptyListButtonsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView createChecklistButton;
    public final android.widget.TextView createTextNoteButton;
    public final android.widget.TextView signInButton;

    /**
     * The three views arrive in field-name order, so a subclass must pass its slots in that order,
     * not in slot order.
     */
    public IncludeStubEmptyListButtonsBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView createChecklistButton
            , android.widget.TextView createTextNoteButton
            , android.widget.TextView signInButton
            ) {
        // localFieldCount is the number of observed-field slots ViewDataBinding reserves.
        // IncludeStubEmptyListButtonsBindingImpl passes 0.
        super(component, root, localFieldCount);
        this.createChecklistButton = createChecklistButton;
        this.createTextNoteButton = createTextNoteButton;
        this.signInButton = signInButton;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding inflate(LayoutInflater inflater) {
        // Inflates detached, because the chain reaches inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding bind(View view) {
        // view must be the root of include_stub_empty_list_buttons for the cast to this
        // type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds if the binding made for R.layout.include_stub_empty_list_buttons is
        // of this type.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list_buttons, root, attachToRoot, component);
    }
    // static view inflate 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root means no parent layout parameters are applied.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_list_buttons, null, false, component);
    }

    // static bind 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding bind(View view, Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding) ViewDataBinding.bind(component, view, R.layout.include_stub_empty_list_buttons);
    }
}
