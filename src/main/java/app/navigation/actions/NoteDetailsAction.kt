package app.navigation.actions

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import action.NoteAction
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.ShareData
import screen.FragmentProvider

/**
 * The note editor, opened on [note] in the colour of its category; [action] and [shareData] are
 * what it does once open, [highlightedText] the search text it marks. The fragment factory creates
 * the editor by its class name and it reads these from its arguments.
 */
class NoteDetailsAction(
    val color: Int,
    val note: Note,
    val action: NoteAction?,
    val shareData: ShareData?,
    val isNewNote: Boolean,
    val isFromShortcut: Boolean,
    val highlightedText: String = "",
    val sharedViews: List<View> = emptyList(),
    val animate: Boolean = false,
) : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(NoteDetailsAction::class.java.classLoader!!, "com.lornenix.maxnote.ui.beldator.BeldaTorFragment").apply {
            arguments = bundleOf(
                "KEY_INITIAL_NOTE" to note,
                "KEY_COLOR_INT" to color,
                "KEY_ATTACHMENT_ACTION" to action,
                "KEY_SHARE_DATA" to shareData,
                "KEY_HIGHLIGHTED_TEXT" to highlightedText,
                "KEY_IS_NEW_NOTE" to isNewNote,
                "KEY_SHOW_KEYBOARD" to isNewNote,
            )
        }
}
