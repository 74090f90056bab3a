/*
 * Runs the supplier callback every time the attached animator starts and discards its return
 * value; no owner is touched, and end, cancel and repeat are ignored.
 */
package app.animation;

import android.animation.Animator;

import editor.functional.Supplier;

public final class StartTriggerListener implements Animator.AnimatorListener
{
	public final Supplier callback;

	public StartTriggerListener(final Supplier callback)
	{
		this.callback = callback;
	}

	@Override
	public void onAnimationStart(final Animator animation)
	{
		callback.get();
	}

	@Override
	public void onAnimationEnd(final Animator animation)
	{}

	@Override
	public void onAnimationCancel(final Animator animation)
	{}

	@Override
	public void onAnimationRepeat(final Animator animation)
	{}
}
