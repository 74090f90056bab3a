/*
 * Routes taps on formatting toolbar buttons in the note editor. Color and font buttons each open
 * one dialog, seeded with the note's display color and the current selection. Every other button
 * type goes to handleFormatAction, which updates the toolbar view model's format controller,
 * forwards the same change to the controller's toolbar listener when one is set, and logs an
 * analytics event. Header buttons go through applyHeader, which switches the level off when it is
 * already active.
 */
package ui.beldator

import android.text.Layout
import android.view.View
import androidx.core.os.bundleOf
import app.formatcolor.FormatColorsDialogFragment
import app.teldator.TeldaTorDialogFragment
import app.richtext.FormatKeys
import app.richtext3.RichTextUtils
import com.lornenix.maxnote.domain.FormatActionType
import zenlalor.FormatButtonItem as FormatButtonAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.onegravity.rteditor.spans.HeaderSpan
import richtext.EditorStateListener

/**
 * Acts as a click callback taking a View and an item. Each call reads the view model, palette and
 * analytics from the fragment at tap time, so no state is cached here.
 */
class FormatButtonClickHandler(
    private val fragment: BeldaTorFragment
) : (View, FormatButtonAdapterItem) -> Unit {

    /**
     * FONT_COLOR, BACKGROUND_COLOR and FONT are handled here before handleFormatAction, whose else
     * branch ignores those three types.
     */
    override fun invoke(view: View, item: FormatButtonAdapterItem) {
        when (item.type) {
            FormatActionType.FONT_COLOR -> {
                val formatState = fragment.toolbarViewModel.formatState
                showColorPicker(
                    colorMode = "TYPE_FONT_COLOR",
                    selectedColor = formatState.fontColor
                )
            }
            FormatActionType.BACKGROUND_COLOR -> {
                val formatState = fragment.toolbarViewModel.formatState
                showColorPicker(
                    colorMode = "TYPE_BACKGROUND_COLOR",
                    selectedColor = formatState.fontBackgroundColor
                )
            }
            FormatActionType.FONT -> {
                val formatState = fragment.toolbarViewModel.formatState
                showFontPicker(fontName = formatState.font?.name)
            }
            else -> handleFormatAction(item.type)
        }
    }

    /**
     * colorMode travels in a nested bundle under KEY_DATA, while the note's display color and the
     * current selection sit at the top level. A null selection is sent as Int.MIN_VALUE.
     */
    private fun showColorPicker(colorMode: String, selectedColor: Int?) {
        val fm = fragment.parentFragmentManager
        val morphingColorData = fragment.colorPalette.getDisplayData(fragment.currentNoteColorInt)
        val extras = bundleOf("KEY_TYPE" to colorMode)
        // Looking the dialog up by tag keeps repeated taps from stacking copies. A new dialog is
        // shown only when none is found or the one found is no longer added.
        val existing = fm.findFragmentByTag(FormatColorsDialogFragment.TAG)
        if (existing == null || !existing.isAdded) {
            val dialog = FormatColorsDialogFragment().apply {
                arguments = bundleOf(
                    "KEY_MAIN_COLOR" to morphingColorData.color,
                    "KEY_SELECTED_COLOR" to (selectedColor ?: Int.MIN_VALUE),
                    "KEY_DATA" to extras
                )
            }
            dialog.show(fm, FormatColorsDialogFragment.TAG)
        }
    }

    /**
     * Uses the same single-instance guard as the color picker, keyed by the font dialog's tag. A
     * null font name is put into the bundle as null.
     */
    private fun showFontPicker(fontName: String?) {
        val fm = fragment.parentFragmentManager
        val morphingColorData = fragment.colorPalette.getDisplayData(fragment.currentNoteColorInt)
        val existing = fm.findFragmentByTag(TeldaTorDialogFragment.TAG)
        if (existing == null || !existing.isAdded) {
            val dialog = TeldaTorDialogFragment().apply {
                arguments = bundleOf(
                    "KEY_MAIN_COLOR" to morphingColorData.color,
                    "KEY_SELECTED_FONT_NAME" to fontName
                )
            }
            dialog.show(fm, TeldaTorDialogFragment.TAG)
        }
    }

    private fun handleFormatAction(action: FormatActionType) {
        val vm = fragment.toolbarViewModel
        val analytics = fragment.analytics
        val ctrl = vm.formatController
        // The listener is cast to EditorStateListener? at each use. A null listener skips the
        // editor call while analytics still logs, and a non-null listener of another type would
        // throw ClassCastException.
        val listener = ctrl.toolbarListener

        when (action) {
            // Expanding or collapsing only changes the controller's toolbar state. Nothing is sent
            // to the editor listener.
            FormatActionType.EXPAND -> {
                ctrl.setExpanded(true)
                analytics.logEvent(null, "format_expanded")
            }
            FormatActionType.COLLAPSE -> {
                ctrl.setExpanded(false)
                analytics.logEvent(null, "format_collapsed")
            }
            FormatActionType.UNDO -> {
                (listener as EditorStateListener?)?.undo()
                analytics.logEvent(null, "format_undo")
            }
            FormatActionType.REDO -> {
                (listener as EditorStateListener?)?.redo()
                analytics.logEvent(null, "format_redo")
            }
            // Style toggles flip the stored flag, then send the flag as read back from
            // formatState, so the editor gets whatever the controller stored. For example, isBold
            // false leads to setBold(true) and then a BOLD notification with the re-read value.
            FormatActionType.BOLD -> {
                ctrl.setBold(!vm.formatState.isBold)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.BOLD, vm.formatState.isBold)
                analytics.logEvent(bundleOf("style" to action.name), "format_style_selected")
            }
            FormatActionType.ITALIC -> {
                ctrl.setItalic(!vm.formatState.isItalic)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.ITALIC, vm.formatState.isItalic)
                analytics.logEvent(bundleOf("style" to action.name), "format_style_selected")
            }
            FormatActionType.UNDERLINE -> {
                ctrl.setUnderline(!vm.formatState.isUnderline)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.UNDERLINE, vm.formatState.isUnderline)
                analytics.logEvent(bundleOf("style" to action.name), "format_style_selected")
            }
            FormatActionType.STRIKETHROUGH -> {
                ctrl.setStrikethrough(!vm.formatState.isStrikethrough)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.STRIKETHROUGH, vm.formatState.isStrikethrough)
                analytics.logEvent(bundleOf("style" to action.name), "format_style_selected")
            }
            // Bullet and numbered lists exclude each other: toggling one clears the other on the
            // controller. Only the toggled key is sent to the listener.
            FormatActionType.BULLET -> {
                ctrl.setBullet(!vm.formatState.isBullet)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.BULLET, vm.formatState.isBullet)
                ctrl.setNumber(false)
                analytics.logEvent(bundleOf("type" to action.name), "format_list_selected")
            }
            FormatActionType.NUMBER -> {
                ctrl.setNumber(!vm.formatState.isNumber)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.NUMBER, vm.formatState.isNumber)
                ctrl.setBullet(false)
                analytics.logEvent(bundleOf("type" to action.name), "format_list_selected")
            }
            // Indentation is not stored on the controller; only a signed step goes to the
            // listener. For example, a leading indent of 40 sends 40 here and -40 for INDENT_DEC.
            FormatActionType.INDENT_INC -> {
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.INDENTATION, RichTextUtils.getLeadingIndent())
                analytics.logEvent(bundleOf("type" to action.name), "format_indent_selected")
            }
            FormatActionType.INDENT_DEC -> {
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.INDENTATION, -RichTextUtils.getLeadingIndent())
                analytics.logEvent(bundleOf("type" to action.name), "format_indent_selected")
            }
            FormatActionType.HEADER_1 -> applyHeader(HeaderSpan.Level.H1)
            FormatActionType.HEADER_2 -> applyHeader(HeaderSpan.Level.H2)
            FormatActionType.HEADER_3 -> applyHeader(HeaderSpan.Level.H3)
            // Alignment buttons set a value rather than toggle it, so tapping the active one again
            // resends the same value. Left maps to ALIGN_NORMAL and right to ALIGN_OPPOSITE.
            FormatActionType.ALIGNMENT_LEFT -> {
                ctrl.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.ALIGNMENT, Layout.Alignment.ALIGN_NORMAL)
                analytics.logEvent(bundleOf("type" to action.name), "format_alignment_selected")
            }
            FormatActionType.ALIGNMENT_CENTER -> {
                ctrl.setAlignment(Layout.Alignment.ALIGN_CENTER)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.ALIGNMENT, Layout.Alignment.ALIGN_CENTER)
                analytics.logEvent(bundleOf("type" to action.name), "format_alignment_selected")
            }
            FormatActionType.ALIGNMENT_RIGHT -> {
                ctrl.setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.ALIGNMENT, Layout.Alignment.ALIGN_OPPOSITE)
                analytics.logEvent(bundleOf("type" to action.name), "format_alignment_selected")
            }
            // Superscript and subscript exclude each other. Unlike the list types, the cleared one
            // is also reported to the listener as false.
            FormatActionType.SUPERSCRIPT -> {
                ctrl.setSuperscript(!vm.formatState.isSuperscript)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.SUPERSCRIPT, vm.formatState.isSuperscript)
                ctrl.setSubscript(false)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.SUBSCRIPT, false)
                analytics.logEvent(bundleOf("type" to action.name), "format_index_selected")
            }
            FormatActionType.SUBSCRIPT -> {
                ctrl.setSubscript(!vm.formatState.isSubscript)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.SUBSCRIPT, vm.formatState.isSubscript)
                ctrl.setSuperscript(false)
                (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.SUPERSCRIPT, false)
                analytics.logEvent(bundleOf("type" to action.name), "format_index_selected")
            }
            else -> {} // FONT_COLOR, BACKGROUND_COLOR, FONT handled separately
        }
    }

    /**
     * Header buttons toggle, with at most one level active at a time.
     */
    private fun applyHeader(newLevel: HeaderSpan.Level) {
        val vm = fragment.toolbarViewModel
        val analytics = fragment.analytics
        val ctrl = vm.formatController
        val listener = ctrl.toolbarListener
        val current = vm.formatState.headerLevel
        // Tapping the active level clears it. With H2 active, HEADER_2 gives null and HEADER_1
        // gives H1, and the result goes to both the controller and the listener.
        val target = if (current == newLevel) null else newLevel
        ctrl.setHeader(target)
        (listener as EditorStateListener?)?.notifyStateChanged(FormatKeys.HEADER, target)
        // The tapped level is logged even when the tap cleared the header.
        analytics.logEvent(bundleOf("level" to newLevel.name), "format_header_selected")
    }
}
