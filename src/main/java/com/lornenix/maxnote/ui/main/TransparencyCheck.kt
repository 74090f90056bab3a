/*
 * When the gradient background's dim is exactly zero, queues the reachability app bar setup on the
 * main thread.
 */
package com.lornenix.maxnote.ui.main

import taskexec.MainThread

class TransparencyCheck(private val activity: MaxNoteActivity) : () -> Unit {
    override fun invoke() {
        if (activity.gradientBackgroundController.dimAmount == 0f) {
            MainThread.post { activity.setupReachabilityAppBar() }
        }
    }
}
