/*
 * Extension helpers for RecyclerView: a holder's context, the lifecycle scope of the nearest owner
 * above its item view, and turning off change animations.
 */
package app.view

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.ViewHolder.getContext2(): Context {
  return itemView.context
}

fun RecyclerView.ViewHolder.findLifecycleOwner(): LifecycleCoroutineScope? {
  // Walks from itemView up through each View parent and returns the lifecycleScope of the first
  // owner found. It returns null if no ancestor has one.
  return generateSequence(itemView) { view ->
    view.parent as? View
  }.mapNotNull { view ->
    view.findViewTreeLifecycleOwner()
  }.firstOrNull()?.lifecycleScope
}

fun RecyclerView.disableItemAnimations() {
  (itemAnimator as SimpleItemAnimator).apply {
    supportsChangeAnimations = false
  }
}
