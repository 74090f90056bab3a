/*
 * Holds final references to the six views of the list_item_audio layout. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin with a null component. That twin
 * calls ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.list_item_audio. The
 * constructor assigns the fields once, so the subclass that builds the instance decides which
 * found view fills which field.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.masoudss.lib.WaveformSeekBar;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.images.AnimatableImageView;

import me.grantland.widget.AutofitTextView;

public abstract class ListItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backgroundCard;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final FrameLayout playButton;

  @NonNull
  public final AnimatableImageView playIcon;

  @NonNull
  public final AutofitTextView timeLabel;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before
   * storing the views; no field can change afterwards.
   */
  public ListItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView backgroundCard, ImageView moreButton, FrameLayout playButton,
      AnimatableImageView playIcon, AutofitTextView timeLabel, WaveformSeekBar waveformSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCard = backgroundCard;
    this.moreButton = moreButton;
    this.playButton = playButton;
    this.playIcon = playIcon;
    this.timeLabel = timeLabel;
    this.waveformSeekBar = waveformSeekBar;
  }

  @NonNull
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAudioBinding>inflateInternal(inflater, R.layout.list_item_audio, null, false, component);
  }

  @NonNull
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAudioBinding>inflateInternal(inflater, R.layout.list_item_audio, root, attachToRoot, component);
  }

  /**
   * The two-argument form casts the inherited lookup's result, so it throws ClassCastException if
   * the view carries a binding for a different layout.
   */
  public static ListItemAudioBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAudioBinding)bind(component, view, R.layout.list_item_audio);
  }
}
