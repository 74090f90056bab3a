/*
 * Holds final references to the views of list_item_gradient_background and gives static ways to
 * get them, either by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast what comes back to
 * this type. The class is abstract, so the fields are filled only through a subclass constructor,
 * and callers read them directly once inflate or bind returns.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_gradient_background: a gradient preview of four colour cards, its delete button and speed label.
 */
public abstract class ListItemGradientBackgroundBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView colorCard;
    /**
     * colorCard and the four numbered cards are five separate references, which the Impl fills
     * from slots 1 to 5.
     */
    public final com.google.android.material.card.MaterialCardView colorCard01;
    public final com.google.android.material.card.MaterialCardView colorCard02;
    public final com.google.android.material.card.MaterialCardView colorCard03;
    public final com.google.android.material.card.MaterialCardView colorCard04;
    public final android.widget.ImageView deleteButton;
    /**
     * Holds the layout's root view, which the Impl takes from slot 0 of the mapped array instead
     * of looking it up by an id.
     */
    public final com.google.android.material.card.MaterialCardView rootCard;
    public final android.widget.TextView speedLabel;

    /**
     * Parameters follow the field names in alphabetical order, not layout order, so rootCard comes
     * after deleteButton even though it is the root.
     */
    public ListItemGradientBackgroundBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView colorCard
            , com.google.android.material.card.MaterialCardView colorCard01
            , com.google.android.material.card.MaterialCardView colorCard02
            , com.google.android.material.card.MaterialCardView colorCard03
            , com.google.android.material.card.MaterialCardView colorCard04
            , android.widget.ImageView deleteButton
            , com.google.android.material.card.MaterialCardView rootCard
            , android.widget.TextView speedLabel
            ) {
        super(component, root, localFieldCount);
        this.colorCard = colorCard;
        this.colorCard01 = colorCard01;
        this.colorCard02 = colorCard02;
        this.colorCard03 = colorCard03;
        this.colorCard04 = colorCard04;
        this.deleteButton = deleteButton;
        this.rootCard = rootCard;
        this.speedLabel = speedLabel;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved and the view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets the inflater build layout parameters from that
        // parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding bind(View view) {
        // The lookup is keyed by this layout's id, so the view is expected to be the root of
        // list_item_gradient_background.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout id.
        return (com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gradient_background, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gradient_background, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding) ViewDataBinding.bind(component, view, R.layout.list_item_gradient_background);
    }
}
