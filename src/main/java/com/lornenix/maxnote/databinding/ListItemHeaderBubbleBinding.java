/*
 * Exposes the two LinearLayouts and two TextViews of list_item_header_bubble, along with the
 * static inflate and bind overloads for that layout. The layout root has no field here, so callers
 * reach it through getRoot. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding and
 * cast the result.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_header_bubble: the bubble with its header text and the count group.
 */
public abstract class ListItemHeaderBubbleBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout bubbleLayout;
    public final android.widget.LinearLayout countGroup;
    public final android.widget.TextView countLabel;
    public final android.widget.TextView header;

    /**
     * The Impl fills bubbleLayout, countGroup, countLabel and header from slots 1, 3, 4 and 2, so
     * a new view must be placed by field name, not by slot.
     */
    public ListItemHeaderBubbleBinding(Object component,
            View root, int localFieldCount
            , android.widget.LinearLayout bubbleLayout
            , android.widget.LinearLayout countGroup
            , android.widget.TextView countLabel
            , android.widget.TextView header
            ) {
        super(component, root, localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.countGroup = countGroup;
        this.countLabel = countLabel;
        this.header = header;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached and without layout parameters
        // based on a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of the parent, while its layout parameters still
        // come from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding bind(View view) {
        // The view must be the root of list_item_header_bubble, because the lookup uses that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes ViewDataBinding returns the class registered for this layout id.
        return (com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header_bubble, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header_bubble, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding) ViewDataBinding.bind(component, view, R.layout.list_item_header_bubble);
    }
}
