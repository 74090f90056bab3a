package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import com.google.android.material.internal.m_2;

import app.overlay.drawable.OverlayView;
import app.support.AdapterHelper;

import java.util.ArrayList;

/**
 * Once the animation ends, removes every view listed in the host from the overlay of the host's
 * view group.
 */
public final class OverlayClearListener extends AnimatorListenerAdapter
{
	public final OverlayHost host;

	/**
	 * Instantiates a new overlay clear listener.
	 *
	 * @param host the host
	 */
	public OverlayClearListener(final OverlayHost host)
	{
		this.host = host;
	}

	/**
	 * Called when an animation ends
	 *
	 * @param animator The animation that ended.
	 */
	@Override
	public void onAnimationEnd(final Animator animator)
	{
		super.onAnimationEnd(animator);

		final OverlayHost host = this.host;
		// The group is looked up when the animation ends, not when the listener is created.
		final ViewGroup group = m_2.c(host);
		final AdapterHelper helper = group == null ? null : new AdapterHelper(group);

		if (helper != null)
			for (final OverlayView view : (ArrayList<OverlayView>) host.views)
				((ViewOverlay) helper.viewOverlay).remove(view);
	}
}
