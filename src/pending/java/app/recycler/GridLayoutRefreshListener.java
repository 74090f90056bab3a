package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionRunnable;
import taskexec.MainThread;

import com.lornenix.maxnote.widget.GridLayoutManagerExtended;

/**
 * Posts a delayed action for the layout manager when notified.
 */
public final class GridLayoutRefreshListener implements RecyclerView.k_2.a_2
{
	public final GridLayoutManagerExtended layoutManager;

	/**
	 * Instantiates a new Grid layout refresh listener.
	 *
	 * @param layoutManager the layout manager
	 */
	public GridLayoutRefreshListener(final GridLayoutManagerExtended layoutManager)
	{
		this.layoutManager = layoutManager;
	}

	@Override
	public final void a()
	{
		var layoutManager = this.layoutManager;
		// Each notification posts a new delayed action. Repeated notifications are not merged
		// here.
		MainThread.postDelayed(new ActionRunnable(21, layoutManager), 30L);
	}
}
