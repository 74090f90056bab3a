/*
 * Reconfigures a bottom app bar each time a fragment resumes, based on what that fragment
 * provides. A fragment implementing ScrollBehaviorProvider sets whether the bar hides on scroll,
 * whether it is shown or hidden, its content view, and optionally a Flow collected while the
 * fragment is started; any other fragment gets an empty, hidden bar. hideSignalJob holds that
 * collection so the next resume can cancel it.
 */
package app.scroll;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.lornenix.maxnote.views.NonClickableBottomAppBar;

import app.navigation.fragments.ItemSheetViewHolder;
import taskexec.MainThread;

public final class BottomAppBarScrollListener extends ItemSheetViewHolder
{
	public final BottomAppBar appBar;

	private Job hideSignalJob;

	public BottomAppBarScrollListener(
			final FragmentManager fragmentManager,
			final NonClickableBottomAppBar appBar)
	{
		super(fragmentManager);

		this.appBar = appBar;
	}

	@Override
	public void onFragmentResumed(final Fragment fragment)
	{
		final var appBar = this.appBar;

		// Stops the previous fragment's hide-signal collection so it no longer drives the bar
		// after another fragment resumes.
		if (hideSignalJob != null)
		{
			hideSignalJob.cancel(null);
			hideSignalJob = null;
		}

		if (fragment instanceof final ScrollBehaviorProvider provider)
		{
			final var behavior = provider.getScrollBehavior();
			appBar.setHideOnScroll(behavior == ScrollBehavior.HIDE_ON_SCROLL);
			MainThread.post(() -> applyScrollBehavior(behavior));

			final var view = provider.getAppBar();
			// Clears the previous fragment's content first, so at most the provider's view
			// remains; a null view leaves the bar empty.
			appBar.removeAllViews();

			if (view != null)
				appBar.addView(view);

			final var hideSignal = provider.getHideSignal();
			if (hideSignal != null)
			{
				var scope = LifecycleOwnerKt.getLifecycleScope(fragment);
				hideSignalJob = scope.launchWhenStarted((coroutineScope, continuation) ->
						new BottomAppBarVisibilityCollector(hideSignal, this).invoke(continuation));
			}
		}
		else
		{
			final var behavior = ScrollBehavior.HIDDEN;
			appBar.setHideOnScroll(behavior == ScrollBehavior.HIDE_ON_SCROLL);
			MainThread.post(() -> applyScrollBehavior(behavior));
			appBar.removeAllViews();
		}
	}

	/**
	 * HIDDEN slides the bar away; the other behaviors bring it back, after which HIDE_ON_SCROLL
	 * lets scrolling move it.
	 */
	private void applyScrollBehavior(final ScrollBehavior behavior)
	{
		if (behavior == ScrollBehavior.HIDDEN)
			appBar.performHide();
		else
			appBar.performShow();
	}
}
