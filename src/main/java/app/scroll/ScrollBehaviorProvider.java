/*
 * Lets a fragment supply its bottom-bar view, scroll behavior and optional visibility Flow.
 */
package app.scroll;

import android.view.View;

import kotlinx.coroutines.flow.Flow;

public interface ScrollBehaviorProvider
{
	View getAppBar();

	ScrollBehavior getScrollBehavior();

	Flow<Boolean> getHideSignal();
}
