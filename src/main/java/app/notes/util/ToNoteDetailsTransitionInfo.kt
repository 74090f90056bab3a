/*
 * Bundles a note, a color int and shared-element views mapped to transition names.
 */
package app.notes.util

import android.view.View
import androidx.annotation.ColorInt
import com.lornenix.maxnote.domain.Note

data class ToNoteDetailsTransitionInfo(
    val note: Note,
    @ColorInt val colorInt: Int,
    val sharedElements: Map<View, String>,
)
