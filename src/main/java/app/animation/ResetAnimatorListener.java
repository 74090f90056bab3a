/*
 * Drops the owning AnimationConfig's animator reference once its animation ends, so a finished
 * animator is not kept; start, repeat and cancel are ignored.
 */
package app.animation;

import android.animation.Animator;

public final class ResetAnimatorListener implements Animator.AnimatorListener
{
	public final AnimationConfig owner;

	public ResetAnimatorListener(AnimationConfig owner)
	{
		this.owner = owner;
	}

	@Override
	public void onAnimationRepeat(Animator animation)
	{

	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		owner.animator = null;
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{

	}

	@Override
	public void onAnimationStart(Animator animation)
	{

	}
}
