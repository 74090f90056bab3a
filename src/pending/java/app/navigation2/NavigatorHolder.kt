/*
 * Holds the current navigator and a queue of command batches. Setting a navigator replays every
 * queued batch in insertion order and then empties the queue. Clearing the navigator leaves the
 * queue untouched.
 */
package app.navigation2

import android.os.Handler
import android.os.Looper
import app.navigation.fragments.Navigator

class NavigatorHolder : NavigatorHolderApi {

    private var navigator: BaseNavigator? = null
    private val pendingCommands = mutableListOf<Array<Command>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator

        pendingCommands.forEach(navigator::applyCommands)
        pendingCommands.clear()
    }

    override fun clearNavigator() {
        navigator = null
    }
}
