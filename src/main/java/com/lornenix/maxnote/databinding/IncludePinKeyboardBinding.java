/*
 * Holds typed references to the PIN keypad in include_pin_keyboard: ten digit TextViews and one
 * ImageView context key. The static inflate and bind methods create the binding or attach it to
 * existing views. The short forms supply DataBindingUtil's default component and pass it to the
 * deprecated long forms, which hand R.layout.include_pin_keyboard to ViewDataBinding. A subclass
 * for each layout variant walks the view tree and passes the views to the constructor. The
 * constructor only stores them, and because the fields are final they stay fixed for the life of
 * the binding.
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
 * View references for include_pin_keyboard: the digit keys 0-9 and the context key (biometric or backspace).
 */
public abstract class IncludePinKeyboardBinding extends ViewDataBinding {
    /**
     * The zero key. Subclasses fill it from the slot after button9 in their id tables, even though
     * it is the first view here.
     */
    @NonNull
    public final android.widget.TextView button0;
    @NonNull
    public final android.widget.TextView button1;
    @NonNull
    public final android.widget.TextView button2;
    @NonNull
    public final android.widget.TextView button3;
    @NonNull
    public final android.widget.TextView button4;
    @NonNull
    public final android.widget.TextView button5;
    @NonNull
    public final android.widget.TextView button6;
    @NonNull
    public final android.widget.TextView button7;
    @NonNull
    public final android.widget.TextView button8;
    @NonNull
    public final android.widget.TextView button9;
    /**
     * The only non-digit key, and the only ImageView on the pad.
     */
    @NonNull
    public final android.widget.ImageView contextButton;

    /**
     * Views come in the order button0 to button9, then contextButton; subclasses must pass them in
     * this order or the keys end up on the wrong fields.
     */
    public IncludePinKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView button0
        , android.widget.TextView button1
        , android.widget.TextView button2
        , android.widget.TextView button3
        , android.widget.TextView button4
        , android.widget.TextView button5
        , android.widget.TextView button6
        , android.widget.TextView button7
        , android.widget.TextView button8
        , android.widget.TextView button9
        , android.widget.ImageView contextButton
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the subclasses shown
        // here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.contextButton = contextButton;
    }

    @NonNull
    public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the keypad to root at once; false only uses root to read the
        // layout parameters of the keypad's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal's generic result this type, so no cast
        // is needed.
        return ViewDataBinding.<IncludePinKeyboardBinding>inflateInternal(inflater, R.layout.include_pin_keyboard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludePinKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<IncludePinKeyboardBinding>inflateInternal(inflater, R.layout.include_pin_keyboard, null, false, component);
    }

    public static IncludePinKeyboardBinding bind(@NonNull View view) {
        // The view must be the root of an inflated include_pin_keyboard layout, because the lookup
        // goes by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePinKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with the component, the view and the layout id;
        // the cast narrows its ViewDataBinding result.
        return (IncludePinKeyboardBinding) bind(component, view, R.layout.include_pin_keyboard);
    }
}
