/*
 * Image binder callback that ignores both the image view and its item.
 */
package app.notes.adapter

import android.widget.ImageView
import app.imagelist.ImageAdapterItem

val NoOpImageBinder = { _: ImageView, _: ImageAdapterItem -> }
