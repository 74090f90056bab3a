/*
 * Adds lifecycle and key-dispatch support to a plain Activity. It owns a LifecycleRegistry that it
 * exposes as its lifecycle, and onCreate injects ReportFragment, which moves that registry through
 * its states as the activity's callbacks run. Key events first go to any pre-hierarchy handlers on
 * the decor view. KeyEventDispatcher then sends them through the views and back to Activity's
 * default handling via superDispatchKeyEvent.
 */
package app.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

/*
 * Provide LifecycleOwner and dispatchKeyEvent implementation.
 */
open class LifecycleActivity: Activity(), LifecycleOwner, KeyEventDispatcher.Component {

  /**
   * Exposed as a plain public field so Java callers can reach the registry directly.
   */
  @JvmField
  val lifecycleRegistry = LifecycleRegistry(this)

  override val lifecycle: Lifecycle
    get() = lifecycleRegistry

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    val decorView: View? = window.decorView
    // A handler on the decor view that consumes the event stops dispatch here. Otherwise
    // KeyEventDispatcher uses this activity as the Component and falls back to
    // superDispatchKeyEvent.
    return if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
      true
    } else KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event)
  }

  /**
   * Passes the event to the default Activity handling; called from [KeyEventDispatcher].
   */
  final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
    return super.dispatchKeyEvent(event)
  }

  @SuppressLint("RestrictedApi")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ReportFragment.injectIfNeededIn(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Lowers the registry to CREATED before state is saved, so observers no longer see the
    // activity as started from this point.
    lifecycleRegistry.markState(Lifecycle.State.CREATED)
    super.onSaveInstanceState(outState)
  }

  final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
    val decorView = window.decorView
    // Shortcuts get the same pre-hierarchy chance, but then go straight to Activity's default
    // handling without KeyEventDispatcher.
    return if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
      true
    } else super.dispatchKeyShortcutEvent(event)
  }

}
