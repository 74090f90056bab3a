/*
 * Two callbacks, one for a show event and one for a hide event.
 */
package app.recycler;

public interface LayoutCallbacks
{
	void onShow();

	void onHide();
}
