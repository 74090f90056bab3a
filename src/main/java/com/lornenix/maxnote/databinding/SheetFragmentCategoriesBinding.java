/*
 * Holds the view handles for the categories sheet layout and the static factories that inflate it
 * or wrap an existing tree. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * the sheet_fragment_categories layout id, and the bind overloads end in ViewDataBinding.bind. The
 * non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the binding component. The
 * subclass creates the instance and supplies the four views.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class SheetFragmentCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoriesRecycleView;
    @NonNull
    public final MaterialButton editCategoriesButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView sheetTitle;

    /**
     * rootLayout receives the layout's root view itself rather than a child, so it is the same
     * view that getRoot() returns on this binding.
     */
    public SheetFragmentCategoriesBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView categoriesRecycleView,
            MaterialButton editCategoriesButton, LinearLayout rootLayout,
            TextView sheetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRecycleView = categoriesRecycleView;
        this.editCategoriesButton = editCategoriesButton;
        this.rootLayout = rootLayout;
        this.sheetTitle = sheetTitle;
    }

    @NonNull
    public static SheetFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return SheetFragmentCategoriesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SheetFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return SheetFragmentCategoriesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return ViewDataBinding.<SheetFragmentCategoriesBinding>inflateInternal(inflater, R.layout.sheet_fragment_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SheetFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // A null parent with attachToRoot false gives a detached tree that the caller must add
            // to a hierarchy.
            return ViewDataBinding.<SheetFragmentCategoriesBinding>inflateInternal(inflater, R.layout.sheet_fragment_categories, null, false, bindingComponent);
    }
    public static SheetFragmentCategoriesBinding bind(@NonNull View view) {
        return SheetFragmentCategoriesBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetFragmentCategoriesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SheetFragmentCategoriesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sheet_fragment_categories);
    }
}
