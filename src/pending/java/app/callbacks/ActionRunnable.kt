/*
 * Runs one of many unrelated deferred actions chosen by actionId against target, so a single
 * Runnable class can be posted for view showing, menu invalidation, lifecycle events, media
 * connections, focus requests and grid scrolling. run() casts target to the type each id expects,
 * so an id posted with the wrong target throws ClassCastException. Ids without a branch of their
 * own, including 9 and 14, reach the else branch, which treats target as a
 * GridLayoutManagerExtended. Each run takes exactly one branch, and the class keeps no state
 * between runs.
 */
package app.callbacks

import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m1_2
import androidx.emoji2.text.m_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimatedValue
import app.checklist2.ChecklistItemViewHolder
import app.gradient.ColorRangeSource
import app.gradient.DelayedLoadFragment
import app.logging.LogFacade
import app.recycler.GridLayoutRefreshListener
import app.ui.effects.AnimatedColor
import app.util2.findTopFragment
import app.util2.setSelectionRange
import categories2.CategoryEditorDialogFragment
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import e2.a0_2
import w3.b2_2
import w3.g2_2
import w3.i1_2
import w3.o3_2
import w3.z1_2

class ActionRunnable(
    val actionId: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                // fadeInAndShow
                val v = target as View
                // The view is only prepared, not animated: it becomes VISIBLE while fully
                // transparent and stays unseen until something else raises alpha.
                v.alpha = 0f
                v.visibility = View.VISIBLE
            }

            1 -> (target as ComponentActivity).invalidateOptionsMenu()

            2 -> {
                val e = target as ComponentActivity.e_2
                // The stored callback runs at most once; clearing it afterwards makes a repeated
                // run of this action do nothing.
                e.u?.let {
                    it.run()
                    e.u = null
                }
            }

            3 -> (target as Toolbar).n()

            4 -> {
                (target as m1_2).a()
                throw NullPointerException()
            }

            5 -> (target as m_2.b_2).c()

            6 -> {
                val fragment = target as Fragment
                fragment.j0.y.b(fragment.w)
                fragment.w = null
            }

            7 -> {
                val owner = target as d0_2
                // ON_PAUSE is sent only when u is zero and sets v. ON_STOP then follows only when
                // q is also zero and v is set, so a stop is never sent without a recorded pause.
                if (owner.u == 0) {
                    owner.v = true
                    owner.y.f(androidx.lifecycle.i_2.a_2.ON_PAUSE)
                }
                if (owner.q == 0 && owner.v) {
                    owner.y.f(androidx.lifecycle.i_2.a_2.ON_STOP)
                    owner.w = true
                }
            }

            8 -> {
                val a0 = target as a0_2
                val updateFragments = a0.v0()
                app.util.A0(updateFragments, 1028, e2.m_2(updateFragments, 0))
                a0.f.d()
            }

            10 -> {
                val controller = target as i1_2
                val componentName = controller.c.q.k()
                val connectionCallback = controller.b_2()
                val browser = MediaBrowserCompat(controller.a, componentName, connectionCallback)
                // The browser is stored on the controller before connect is called, so it is
                // already reachable while the connection starts.
                controller.h = browser
                Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.")
                browser.a.b_5.connect()
            }

            11 -> {
                val session = target as g2_2
                // The check runs under the lock on session.a, and a set x returns from run()
                // immediately, skipping session.y().
                synchronized(session.a) {
                    if (session.x) return
                }
                val state = session.s.U0()
                // Controllers are notified only when no message 1 is pending and the state check
                // passes. Each one receives a b2_2 built from the same state and its own two
                // lookups.
                if (!session.c.hasMessages(1) && o3_2.a(state, session.r.v)) {
                    val controllerManager = session.g.h
                    val controllers = controllerManager.e()
                    for (index in 0 until controllers.size) {
                        val remoteUserInfo = controllers[index] as z1_2.d
                        val controllerInfo = controllerManager.i(16, remoteUserInfo)
                        val controllerRejected = controllerManager.i(17, remoteUserInfo)
                        session.e(remoteUserInfo, b2_2(state, controllerInfo, controllerRejected, remoteUserInfo))
                    }

                    try {
                        session.h.i.p(0, state, true, true, 0)
                    } catch (e: RemoteException) {
                        z1.m_2.e("MSImplBase", "Exception in using media1 API", e)
                    }
                }
                session.y()
            }

            12 -> {
                val client = target as androidx.room.f_2
                val observer = client.e
                    ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                client.b.d(observer)
            }

            13 -> {
                target as a4.m_2
                throw NullPointerException()
            }

            15 -> {
                val dropdownDelegate = target as s9.o_2
                val isPopupShowing: Boolean = dropdownDelegate.h.isPopupShowing()
                // The current popup state is passed to t before being recorded in m.
                dropdownDelegate.t(isPopupShowing)
                dropdownDelegate.m = isPopupShowing
            }

            16 -> {
                val animatedValue = target as AnimatedValue
                // Cancels only if an animator exists; with none this branch does nothing.
                animatedValue.animator?.cancel()
            }

            17 -> {
                target as AnimatedColor
                target.animator?.start()
            }

            18 -> {
                val fragment = target as DelayedLoadFragment
                val currentRange = fragment.hostFragmentManager.findTopFragment()
                // useCurrentValue is true only when the top fragment is a ColorRangeSource and was
                // refreshed.
                val refreshed = if (currentRange is ColorRangeSource) {
                    currentRange.refresh()
                    true
                } else {
                    false
                }
                val viewModel = fragment.viewModel
                viewModel.useCurrentValue = refreshed
                val range = fragment.hostFragmentManager.findTopFragment()
                // The top fragment is looked up again after the refresh. If it isn't a
                // ColorRangeSource, both overrides are reset to null instead of keeping old
                // values.
                val (darkAlpha, lightAlpha) = (range as? ColorRangeSource)?.getRange() ?: Pair(null, null)
                viewModel.darkAlphaOverride = darkAlpha
                viewModel.lightAlphaOverride = lightAlpha
                fragment.routerProvider.b()
            }

            19 -> {
                (target as CategoryEditorDialogFragment).requireBinding().form.titleField.requestFocus()
            }

            20 -> {
                val viewHolder = target as ChecklistItemViewHolder
                val binding = viewHolder.binding
                // The stored selection is applied before focus is requested.
                binding.textField.setSelectionRange(viewHolder.focusedPositionHelper.a)
                binding.textField.requestFocus()
            }

            // gridLayoutManager.startSmoothScroll
            else -> {

                val gridLayoutManager = target as GridLayoutManagerExtended
                val rv = gridLayoutManager.recyclerView
                val isItemAnimatorRunning = rv?.j0?.l() == true

                // While the check on rv.j0 holds, a GridLayoutRefreshListener is handed to the
                // item animator, and scrollScheduled and recyclerView are left as they are.
                if (isItemAnimatorRunning) {
                    gridLayoutManager.recyclerView
                        ?.itemAnimator
                        ?.m(GridLayoutRefreshListener(gridLayoutManager))
                } else {

                    LogFacade.broadcast.logVerbose("GridLayoutManager: startSmoothScroll to " + gridLayoutManager.smoothScroller?.a)

                    val recyclerView: RecyclerView? = gridLayoutManager.recyclerView

                    // The smooth scroller is started only if the RecyclerView still uses this
                    // layout manager. scrollScheduled and recyclerView are cleared either way,
                    // which allows a new scroll to be scheduled.
                    if (recyclerView?.layoutManager == gridLayoutManager) {
                        gridLayoutManager.smoothScroller?.let {
                            gridLayoutManager.H0(it)
                        }
                    }
                    gridLayoutManager.scrollScheduled = false
                    gridLayoutManager.recyclerView = null
                }
            }
        }
    }
}
