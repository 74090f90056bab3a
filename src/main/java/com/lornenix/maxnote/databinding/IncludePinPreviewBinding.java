/*
 * Gives typed access to include_pin_preview: a guidance TextView, four MaterialCardView indicators
 * for the entered digits, and a result TextView. The static inflate and bind methods are the entry
 * points. The short forms add DataBindingUtil's default component and forward to the deprecated
 * long forms, which pass R.layout.include_pin_preview to ViewDataBinding. A subclass maps the
 * inflated tree to views and passes them to the constructor, which only stores them in final
 * fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * View references for include_pin_preview: the guidance text, four digit indicators and the result text.
 */
public abstract class IncludePinPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView guidanceLabel;
    /**
     * The four indicators are separate fields, not an array, so code that walks them has to name
     * each one.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView indicator1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView indicator2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView indicator3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView indicator4;
    @NonNull
    public final android.widget.TextView resultLabel;

    /**
     * Views come in the order guidanceLabel, indicator1 to indicator4, resultLabel; subclasses
     * must pass them in this order.
     */
    public IncludePinPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView guidanceLabel
        , com.google.android.material.card.MaterialCardView indicator1
        , com.google.android.material.card.MaterialCardView indicator2
        , com.google.android.material.card.MaterialCardView indicator3
        , com.google.android.material.card.MaterialCardView indicator4
        , android.widget.TextView resultLabel
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidanceLabel = guidanceLabel;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.resultLabel = resultLabel;
    }

    @NonNull
    public static IncludePinPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the preview to root at once; false only uses root to read the
        // layout parameters of the preview's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePinPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives inflateInternal's generic result this type without a
        // cast.
        return ViewDataBinding.<IncludePinPreviewBinding>inflateInternal(inflater, R.layout.include_pin_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludePinPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<IncludePinPreviewBinding>inflateInternal(inflater, R.layout.include_pin_preview, null, false, component);
    }

    public static IncludePinPreviewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated include_pin_preview layout, because the lookup
        // goes by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePinPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited ViewDataBinding.bind with the layout id; the cast narrows its
        // ViewDataBinding result.
        return (IncludePinPreviewBinding) bind(component, view, R.layout.include_pin_preview);
    }
}
