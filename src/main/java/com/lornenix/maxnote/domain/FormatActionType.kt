/*
 * Maps every FormatActionType to the drawable shown for it. The when expression has no else
 * branch, so adding an enum constant breaks compilation until it is given an icon here.
 */
package com.lornenix.maxnote.domain

import com.lornenix.maxnote.R

fun FormatActionType.getImageRes(): Int = when (this) {
    // EXPAND and FONT share the text-fields icon.
    FormatActionType.EXPAND,
    FormatActionType.FONT -> R.drawable.ic_format_text_fields
    // COLLAPSE uses a left arrow rather than a formatting glyph.
    FormatActionType.COLLAPSE -> R.drawable.ic_arrow_left
    FormatActionType.UNDO -> R.drawable.ic_undo
    FormatActionType.REDO -> R.drawable.ic_redo
    FormatActionType.BOLD -> R.drawable.ic_format_bold
    FormatActionType.ITALIC -> R.drawable.ic_format_italic
    FormatActionType.UNDERLINE -> R.drawable.ic_format_underlined
    FormatActionType.STRIKETHROUGH -> R.drawable.ic_format_strikethrough
    FormatActionType.BULLET -> R.drawable.ic_format_list_bulleted
    FormatActionType.NUMBER -> R.drawable.ic_format_list_numbered
    FormatActionType.INDENT_INC -> R.drawable.ic_format_indent_increase
    FormatActionType.INDENT_DEC -> R.drawable.ic_format_indent_decrease
    // Both colour actions map to drawables named with a base suffix, and the function returns only
    // that id, never a colour.
    FormatActionType.FONT_COLOR -> R.drawable.ic_format_color_text_base
    FormatActionType.BACKGROUND_COLOR -> R.drawable.ic_format_color_fill_base
    FormatActionType.HEADER_1 -> R.drawable.ic_format_header_1
    FormatActionType.HEADER_2 -> R.drawable.ic_format_header_2
    FormatActionType.HEADER_3 -> R.drawable.ic_format_header_3
    FormatActionType.ALIGNMENT_LEFT -> R.drawable.ic_format_align_left
    FormatActionType.ALIGNMENT_CENTER -> R.drawable.ic_format_align_center
    FormatActionType.ALIGNMENT_RIGHT -> R.drawable.ic_format_align_right
    FormatActionType.SUPERSCRIPT -> R.drawable.ic_format_superscript
    FormatActionType.SUBSCRIPT -> R.drawable.ic_format_subscript
}
