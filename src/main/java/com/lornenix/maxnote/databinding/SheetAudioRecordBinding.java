/*
 * Declares the public view handles for the audio-record sheet layout and the static entry points
 * that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the sheet_audio_record layout id, filling in the default
 * binding component when none is given. The bind overloads take an already inflated view instead
 * and cast the library's result. The concrete subclass supplies the views to the constructor,
 * which stores them once in final fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.images.AnimatableImageView;

public abstract class SheetAudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView animationBackground;
    @NonNull
    public final ConstraintLayout backupSignedInLayout;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final ImageView pausedBackground;
    @NonNull
    public final AnimatableImageView playIcon;
    @NonNull
    public final ImageView runPauseButton;
    @NonNull
    public final MaterialButton stopButton;
    @NonNull
    public final TextView timerText;

    /**
     * Parameters follow the field names alphabetically, not the order the views appear in the
     * layout, so the subclass reorders them from its mapped array.
     */
    public SheetAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView animationBackground,
            ConstraintLayout backupSignedInLayout, MaterialButton deleteButton,
            ImageView pausedBackground, AnimatableImageView playIcon, ImageView runPauseButton,
            MaterialButton stopButton, TextView timerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationBackground = animationBackground;
        this.backupSignedInLayout = backupSignedInLayout;
        this.deleteButton = deleteButton;
        this.pausedBackground = pausedBackground;
        this.playIcon = playIcon;
        this.runPauseButton = runPauseButton;
        this.stopButton = stopButton;
        this.timerText = timerText;
    }

    @NonNull
    public static SheetAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return SheetAudioRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SheetAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return SheetAudioRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return ViewDataBinding.<SheetAudioRecordBinding>inflateInternal(inflater, R.layout.sheet_audio_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SheetAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes a null parent and false, so the returned root has no parent and gets no
            // layout params from one; the caller must attach it to a hierarchy.
            return ViewDataBinding.<SheetAudioRecordBinding>inflateInternal(inflater, R.layout.sheet_audio_record, null, false, bindingComponent);
    }
    public static SheetAudioRecordBinding bind(@NonNull View view) {
        return SheetAudioRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetAudioRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SheetAudioRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sheet_audio_record);
    }
}
