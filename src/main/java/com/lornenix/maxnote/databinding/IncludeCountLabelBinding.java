/*
 * Exposes the count label of the count card layout and creates its bindings. The short overloads
 * fill in DataBindingUtil's default component and call the deprecated ones. Those either inflate
 * R.layout.include_count_label with ViewDataBinding.inflateInternal or bind an existing view with
 * ViewDataBinding.bind, and cast the result to this type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_count_label: the card that holds the count label.
 */
public abstract class IncludeCountLabelBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView countLabel;

    public IncludeCountLabelBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView countLabel
            ) {
        super(component, root, localFieldCount);
        this.countLabel = countLabel;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the card is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding bind(View view) {
        // Binds an already inflated card instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_count_label, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding inflate(LayoutInflater inflater,
            Object component) {
        // Equivalent to the four-argument overload with a null parent and no attachment.
        return (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_count_label, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCountLabelBinding bind(View view, Object component) {
        // Returns the binding of view for this layout id, cast to this type.
        return (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) ViewDataBinding.bind(component, view, R.layout.include_count_label);
    }
}
