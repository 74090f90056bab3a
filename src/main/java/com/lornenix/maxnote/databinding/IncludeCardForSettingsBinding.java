/*
 * Holds the views of a small card layout: text fields, an icon, a coloured label view, a
 * background container and a constraint barrier. They are kept as final fields assigned once in
 * the constructor. inflate creates the card's view tree and bind attaches to an existing one. The
 * short overloads supply the default binding component and route to the Object-typed versions,
 * which call ViewDataBinding with this layout's id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeCardForSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentIcon;

    /**
     * The inner container below the card root; the root itself is not exposed here.
     */
    @NonNull
    public final ConstraintLayout background;

    /**
     * A constraint helper with no drawing of its own; it positions views on the far side of
     * whichever referenced view extends furthest.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final TextView category;

    /**
     * Typed as a plain View, so only generic View methods are available on it through this field.
     */
    @NonNull
    public final View colorLabel;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView noteDescription;

    @NonNull
    public final TextView noteTitle;

    /**
     * Assigns each view as passed, in the order given, without checks. _localFieldCount goes to
     * the parent unchanged.
     */
    public IncludeCardForSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView attachmentIcon, ConstraintLayout background,
        Barrier bottomBarrier, TextView category, View colorLabel, TextView date,
        TextView noteDescription, TextView noteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.background = background;
        this.bottomBarrier = bottomBarrier;
        this.category = category;
        this.colorLabel = colorLabel;
        this.date = date;
        this.noteDescription = noteDescription;
        this.noteTitle = noteTitle;
    }

    @NonNull
    public static IncludeCardForSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCardForSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCardForSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the tree stays detached until a caller adds it.
        return ViewDataBinding.<IncludeCardForSettingsBinding>inflateInternal(inflater, R.layout.include_card_for_settings, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCardForSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater as given, so true adds the card under root at
        // once.
        return ViewDataBinding.<IncludeCardForSettingsBinding>inflateInternal(inflater, R.layout.include_card_for_settings, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCardForSettingsBinding bind(@NonNull View view) {
        // Delegates with the default component and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static IncludeCardForSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the view against this card layout and casts the result to this
        // type.
        return (IncludeCardForSettingsBinding)bind(component, view, R.layout.include_card_for_settings);
    }
}
