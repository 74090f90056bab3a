/*
 * Exposes the controls of layout list_item_images_column_settings: a MaterialButtonToggleGroup and
 * two MaterialToggleButton views from the app's own views package. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no
 * component is passed, each substitutes DataBindingUtil.getDefaultComponent(). A subclass finds
 * the three views and passes them to the constructor, which stores them in final fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.MaterialToggleButton;

public abstract class ListItemImagesColumnSettingsBinding extends ViewDataBinding {
    public final MaterialButtonToggleGroup buttonGroupColumns;

    public final MaterialToggleButton buttonManyColumn;

    public final MaterialToggleButton buttonOneColumn;

    /**
     * Parameter order is group, buttonManyColumn, then buttonOneColumn. Because the two buttons
     * share a type, a caller that swapped them would still compile but cross the fields.
     */
    public ListItemImagesColumnSettingsBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, MaterialButtonToggleGroup buttonGroupColumns,
                                                  MaterialToggleButton buttonManyColumn, MaterialToggleButton buttonOneColumn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGroupColumns = buttonGroupColumns;
        this.buttonManyColumn = buttonManyColumn;
        this.buttonOneColumn = buttonOneColumn;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, through the overload that adds
     * the layout id.
     */
    public static ListItemImagesColumnSettingsBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemImagesColumnSettingsBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ListItemImagesColumnSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_images_column_settings, root, attachToRoot, _bindingComponent);
    }

    /**
     * No parent: the overload reached passes a null root and false, returning a detached view.
     */
    public static ListItemImagesColumnSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemImagesColumnSettingsBinding inflate(LayoutInflater inflater,
                                                              Object _bindingComponent) {
        return (ListItemImagesColumnSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_images_column_settings, null, false, _bindingComponent);
    }

    /**
     * For a view already built from this layout; nothing is inflated.
     */
    public static ListItemImagesColumnSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemImagesColumnSettingsBinding bind(View view,
                                                           Object _bindingComponent) {
        return (ListItemImagesColumnSettingsBinding) bind(_bindingComponent, view, R.layout.list_item_images_column_settings);
    }
}
