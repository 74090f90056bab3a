/*
 * Gives typed access to the header text, the new-donations list and the open-all button of the
 * include_donation_center_info layout, along with static factories that produce such a binding.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. Those deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_donation_center_info and cast the result to this type. The view references are
 * final and set only in the constructor, so a binding points at the same views for its whole life.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_donation_center_info: the header, the list of new donations and the button that opens them all.
 */
public abstract class IncludeTorreDorInfoBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView header;
    public final com.google.android.material.button.MaterialButton openDonationsButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Called by the subclass with views it has already found; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public IncludeTorreDorInfoBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView header
            , com.google.android.material.button.MaterialButton openDonationsButton
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(component, root, localFieldCount);
        this.header = header;
        this.openDonationsButton = openDonationsButton;
        this.recyclerView = recyclerView;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root at once; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_donation_center_info, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_donation_center_info, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) ViewDataBinding.bind(component, view, R.layout.include_donation_center_info);
    }
}
