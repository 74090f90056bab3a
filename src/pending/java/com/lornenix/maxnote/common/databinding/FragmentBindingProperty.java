/*
 * Acts as a Kotlin read-only property delegate that gives a Fragment a data binding for its
 * current view, created on first read and then cached. getValue reuses the cached binding only
 * while its root is still the fragment's view. Otherwise it observes the view lifecycle, binds
 * requireView() and gives the binding the view lifecycle owner. onDestroy stops observing and
 * posts a task through MainHandler that clears the cache later.
 */
package com.lornenix.maxnote.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.notes.core.common.util.MainHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentBindingProperty<VB extends ViewDataBinding> implements ReadOnlyProperty<Fragment, VB>, DefaultLifecycleObserver {

    public VB binding;

    @Override
    public VB getValue(Fragment thisRef, KProperty<?> property) {
        VB localBinding = binding;
        // A cached root that differs from the current view means the fragment has a new view, so
        // the old binding is dropped and a new one is bound.
        if (localBinding != null && thisRef.getView() != null && localBinding.getRoot() != thisRef.getView()) {
            localBinding = null;
        }
        if (localBinding == null) {
            thisRef.getViewLifecycleOwner().getLifecycle().addObserver(this);
            View view = thisRef.requireView();
            localBinding = (VB) DataBindingUtil.bind(view);
            if (localBinding == null) {
                throw new IllegalStateException("Failed getting data binding".toString());
            }
            localBinding.setLifecycleOwner(thisRef.getViewLifecycleOwner());
            binding = localBinding;
            return localBinding;
        }
        return localBinding;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        final VB destroyed = binding;
        MainHandler.postDelayed(0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Clears only if no newer binding was cached between destruction and this task.
                if (binding == destroyed) binding = null;
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
