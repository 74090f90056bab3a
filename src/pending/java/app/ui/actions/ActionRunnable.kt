/*
 * Runnable holding one of two deferred actions, chosen by which constructor built it and recorded
 * in kind. Kind 0 calls b(false) on the stored a_2; any other kind calls m or h on the
 * controller's fab, depending on flag.
 */
package app.ui.actions

import app.fab.FabNavigationController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.installations.a_2

@Suppress("MemberVisibilityCanPrivate")
class ActionRunnable : Runnable {

    private val kind: Int
    private val target: Any
    private val flag: Boolean

    constructor(installations: a_2) {
        kind = 0
        target = installations
        flag = false
    }

    constructor(fabNavigationController: FabNavigationController, flag: Boolean) {
        kind = 1
        target = fabNavigationController
        this.flag = flag
    }

    override fun run() {

        // The target is cast back according to kind, so kind and target must always be set
        // together by the same constructor.
        when (kind) {
            0 -> {
                val installations = target as a_2
                installations.b(flag)
            }

            else -> {
                val fabNavigationController = target as FabNavigationController
                val fab: FloatingActionButton = fabNavigationController.fab
                if (flag) {
                    fab.m(null, true)
                } else {
                    fab.h(null, true)
                }
            }
        }
    }
}
