/*
 * Holds the two views of layout list_item_category_for_search, a MaterialCardView and an
 * AppCompatImageView, as final fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * take the default one from DataBindingUtil. The class is abstract and relies on a subclass to
 * locate the views and pass them in.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemCategoryForSearchBinding extends ViewDataBinding {
    public final MaterialCardView colorRoundLabel;

    public final AppCompatImageView selectedColorImage;

    /**
     * Stores the references the subclass found; neither field can be reassigned after this.
     */
    public ListItemCategoryForSearchBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, MaterialCardView colorRoundLabel,
                                               AppCompatImageView selectedColorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRoundLabel = colorRoundLabel;
        this.selectedColorImage = selectedColorImage;
    }

    /**
     * Passes root and attachToRoot straight through; the four-argument overload adds the layout
     * id.
     */
    public static ListItemCategoryForSearchBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCategoryForSearchBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ListItemCategoryForSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_for_search, root, attachToRoot, _bindingComponent);
    }

    /**
     * Detached inflation: the overload it reaches uses a null root and attachToRoot false.
     */
    public static ListItemCategoryForSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCategoryForSearchBinding inflate(LayoutInflater inflater,
                                                           Object _bindingComponent) {
        return (ListItemCategoryForSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_for_search, null, false, _bindingComponent);
    }

    /**
     * Use this on a view already inflated from list_item_category_for_search; no inflation happens
     * here.
     */
    public static ListItemCategoryForSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCategoryForSearchBinding bind(View view,
                                                        Object _bindingComponent) {
        return (ListItemCategoryForSearchBinding) bind(_bindingComponent, view, R.layout.list_item_category_for_search);
    }
}
