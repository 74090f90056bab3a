/*
 * Builds the settings bar by inflating its layout into itself, wiring each button to a private
 * handler that forwards the clicked view and its action to an optional listener, and then applying
 * the stored visibility flags and padding height. Each visibility setter stores its flag and
 * reapplies all four button and background pairs together. The padding setter converts dp to
 * pixels and writes the height onto the padding view's layout params. The listener can be replaced
 * or cleared at any time, and a click with no listener does nothing.
 */
package com.lornenix.maxnote.views.appBar.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lornenix.maxnote.databinding.ViewAppBarSettingsBinding;

import app.notes.util.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bottom app bar of the settings screens: a back button (shown by default), help, open in
 * browser and expand buttons (hidden by default) and an extra bottom padding. A click passes the
 * button's action to the click listener.
 */
public class SettingsAppBarView extends FrameLayout
{
	/**
	 * Public so callers can reach the inflated child views directly.
	 */
	public final ViewAppBarSettingsBinding binding;

	/**
	 * Only the back button starts visible; the other three flags default to false, so their
	 * buttons start gone.
	 */
	private boolean backButtonVisible = true;
	private boolean helpButtonVisible;
	private boolean openInBrowserButtonVisible;
	private boolean expandButtonVisible;
	private float extraBottomPaddingDp;

	@Nullable
	private Function2<View, SettingsAppBarViewAction, Unit> clickListener;

	public SettingsAppBarView(final Context context)
	{
		super(context);
		// Inflated with this view as parent and attached at once; this must run before the
		// listener wiring and updates below, which all read the binding.
		binding = ViewAppBarSettingsBinding.inflate(LayoutInflater.from(context), this, true);
		// Fills the parent's width and wraps its height; a parent that assigns its own layout
		// params replaces these.
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		binding.backButton.setOnClickListener(v -> onClick(v, SettingsAppBarViewAction.BACK));
		binding.helpButton.setOnClickListener(v -> onClick(v, SettingsAppBarViewAction.HELP));
		binding.openInBrowserButton.setOnClickListener(v -> onClick(v, SettingsAppBarViewAction.OPEN_IN_BROWSER));
		binding.expandButton.setOnClickListener(v -> onClick(v, SettingsAppBarViewAction.EXPAND));
		// The setters have not run yet, so these two calls apply the field defaults: back shown,
		// the rest gone, and a 0 px padding height.
		updateViewVisibility();
		setExtraBottomPaddingHeight();
	}

	@Nullable
	public Function2<View, SettingsAppBarViewAction, Unit> getClickListener()
	{
		return clickListener;
	}

	public void setClickListener(@Nullable final Function2<View, SettingsAppBarViewAction, Unit> clickListener)
	{
		this.clickListener = clickListener;
	}

	public float getExtraBottomPaddingDp()
	{
		return extraBottomPaddingDp;
	}

	/**
	 * The padding below the buttons, in dp.
	 */
	public void setExtraBottomPaddingDp(final float extraBottomPaddingDp)
	{
		// Skips the relayout when the value is unchanged; because the field starts at 0, calling
		// this with 0f after construction does nothing, which is why the constructor sets the
		// height itself.
		if (this.extraBottomPaddingDp != extraBottomPaddingDp)
		{
			this.extraBottomPaddingDp = extraBottomPaddingDp;
			setExtraBottomPaddingHeight();
		}
	}

	public boolean getBackButtonVisible()
	{
		return backButtonVisible;
	}

	public void setBackButtonVisible(final boolean visible)
	{
		backButtonVisible = visible;
		updateViewVisibility();
	}

	public boolean getHelpButtonVisible()
	{
		return helpButtonVisible;
	}

	public void setHelpButtonVisible(final boolean visible)
	{
		helpButtonVisible = visible;
		updateViewVisibility();
	}

	public boolean getOpenInBrowserButtonVisible()
	{
		return openInBrowserButtonVisible;
	}

	public void setOpenInBrowserButtonVisible(final boolean visible)
	{
		openInBrowserButtonVisible = visible;
		updateViewVisibility();
	}

	public boolean getExpandButtonVisible()
	{
		return expandButtonVisible;
	}

	public void setExpandButtonVisible(final boolean visible)
	{
		expandButtonVisible = visible;
		updateViewVisibility();
	}

	private void onClick(final View view, final SettingsAppBarViewAction action)
	{
		// Read once into a local so the null check and the call see the same listener.
		final var listener = clickListener;
		if (listener != null)
			listener.invoke(view, action);
	}

	/**
	 * Reapplies all four pairs on every call, so changing one flag also refreshes the other three.
	 */
	private void updateViewVisibility()
	{
		setVisible(binding.backButton, binding.backBackground, backButtonVisible);
		setVisible(binding.helpButton, binding.helpBackground, helpButtonVisible);
		setVisible(binding.openInBrowserButton, binding.openInBrowserBackground, openInBrowserButtonVisible);
		setVisible(binding.expandButton, binding.expandBackground, expandButtonVisible);
	}

	private static void setVisible(final View button, final View background, final boolean visible)
	{
		// GONE rather than INVISIBLE, so a hidden button and its background take no room in the
		// layout.
		final int visibility = visible ? View.VISIBLE : View.GONE;
		button.setVisibility(visibility);
		background.setVisibility(visibility);
	}

	private void setExtraBottomPaddingHeight()
	{
		final var params = binding.extraBottomPadding.getLayoutParams();
		// The cast to int drops any fractional part of the pixel value.
		params.height = (int) DialogUtils.INSTANCE.dpToPx(getContext(), extraBottomPaddingDp);
		// Setting the params again makes the view request a new layout, so the height change takes
		// effect.
		binding.extraBottomPadding.setLayoutParams(params);
	}
}
