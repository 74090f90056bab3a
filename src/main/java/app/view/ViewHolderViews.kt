package app.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Inflates the data-binding layout of [B] into this parent through the generated
 * `inflate(LayoutInflater, ViewGroup, boolean)` of the binding class.
 */
inline fun <reified B : ViewDataBinding> ViewGroup.inflater(attachToParent: Boolean): B =
    B::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), this, attachToParent) as B

/**
 * Lets a full-width row (header, spacer) span every column of a staggered grid; in a regular
 * grid the adapter's span size lookup does that.
 */
fun View.prepare() {
    (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
}

/** Inflates a row of this parent, not attached, through a binding's generated `inflate`. */
fun <B> ViewGroup.inflate(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    bindingInflater(LayoutInflater.from(context), this, false)
