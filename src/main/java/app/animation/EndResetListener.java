/*
 * Animator listener that acts only when the animation ends, running the supplier callback and then
 * clearing the owner's animator; start, cancel and repeat do nothing.
 */
package app.animation;

import android.animation.Animator;

import editor.functional.Supplier;

public final class EndResetListener implements Animator.AnimatorListener
{
	public final Supplier callback;
	public final AnimatedValue owner;

	public EndResetListener(final Supplier callback, final AnimatedValue owner)
	{
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final Animator animation)
	{}

	@Override
	public void onAnimationEnd(final Animator animation)
	{
		callback.get();
		// Cleared after the callback, so owner.animator still refers to the finished animator
		// while the callback runs.
		owner.animator = null;
	}

	@Override
	public void onAnimationCancel(final Animator animation)
	{}

	@Override
	public void onAnimationRepeat(final Animator animation)
	{}
}
