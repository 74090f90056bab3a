/*
 * Single callback invoked to report that an operation has finished.
 */
package app.recycler;

public interface RefreshCallback
{
	void onDone();
}
