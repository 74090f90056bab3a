/*
 * Gives typed access to the four views of list_item_category_for_search_detailed, plus the
 * Category it displays, held in mItem. Callers inflate or bind through the static overloads, which
 * all reach ViewDataBinding.inflateInternal or bind with that layout id. These use
 * DataBindingUtil's default component when none is passed. A Category is set through the abstract
 * setItem, which a subclass implements to record the value and schedule a refresh; getItem reads
 * the last value stored.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.Category;

public abstract class ListItemCategoryForSearchDetailedBinding extends ViewDataBinding {
    public final TextView categoryTitle;

    public final MaterialCardView colorRoundLabel;

    public final MaterialCardView rootLayout;

    public final AppCompatImageView selectedColorImage;

    /**
     * Written by the subclass's setItem; null until a Category is set.
     */
    public Category mItem;

    /**
     * Both colorRoundLabel and rootLayout are MaterialCardView, so only argument order decides
     * which card lands in which field.
     */
    public ListItemCategoryForSearchDetailedBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, TextView categoryTitle,
                                                       MaterialCardView colorRoundLabel,
                                                       MaterialCardView rootLayout, AppCompatImageView selectedColorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitle = categoryTitle;
        this.colorRoundLabel = colorRoundLabel;
        this.rootLayout = rootLayout;
        this.selectedColorImage = selectedColorImage;
    }

    /**
     * Inflates against root, attaching only if attachToRoot is true, with the default component.
     */
    public static ListItemCategoryForSearchDetailedBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: the overload taken uses root null and attachToRoot false.
     */
    public static ListItemCategoryForSearchDetailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCategoryForSearchDetailedBinding inflate(LayoutInflater inflater,
                                                                   Object _bindingComponent) {
        return (ListItemCategoryForSearchDetailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_for_search_detailed, null, false, _bindingComponent);
    }

    @Deprecated
    public static ListItemCategoryForSearchDetailedBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ListItemCategoryForSearchDetailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_for_search_detailed, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds a view already built from this layout rather than inflating a new one.
     */
    public static ListItemCategoryForSearchDetailedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCategoryForSearchDetailedBinding bind(View view,
                                                                Object _bindingComponent) {
        return (ListItemCategoryForSearchDetailedBinding) bind(_bindingComponent, view, R.layout.list_item_category_for_search_detailed);
    }

    /**
     * Implemented by the subclass; because getItem reads mItem, an implementation that did not
     * store into mItem would leave getItem returning the old value.
     */
    public abstract void setItem(Category item);

    public Category getItem() {
        return mItem;
    }
}
