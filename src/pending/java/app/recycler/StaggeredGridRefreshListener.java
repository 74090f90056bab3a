package app.recycler;

import androidx.activity.j;
import androidx.recyclerview.widget.RecyclerView;

import taskexec.MainThread;

import com.lornenix.maxnote.widget.StaggeredGridLayoutManagerExtended;

/**
 * Posts a delayed action for the layout manager when notified.
 */
public final class StaggeredGridRefreshListener implements RecyclerView.k_2.a_2
{
	public final StaggeredGridLayoutManagerExtended layoutManager;

	/**
	 * Instantiates a new Staggered grid refresh listener.
	 *
	 * @param layoutManager the layout manager
	 */
	public StaggeredGridRefreshListener(final StaggeredGridLayoutManagerExtended layoutManager)
	{
		this.layoutManager = layoutManager;
	}

	@Override
	public final void a()
	{
		var layoutManager = this.layoutManager;
		// Each notification posts a new delayed action. Repeated notifications are not merged
		// here.
		MainThread.postDelayed(new j(20, layoutManager), 30L);
	}
}
