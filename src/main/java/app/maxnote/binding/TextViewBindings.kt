/*
 * Static helpers that style a TextView from a checklist item, a height, a timestamp or a
 * TextStyle. The style-driven helpers read user preferences through a new AppPreferences built
 * from the view's context on every call. The title and non-title styles pick different fonts,
 * sizes and line limits.
 */
package app.maxnote.binding

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.init.AppPreferences
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.NotesListDisplayType

object TextViewBindings {
    @JvmStatic
    fun setStrikethrough(view: TextView, item: ChecklistItem?) {
        // A null item counts as not completed, so the strikethrough is cleared.
        val completed = item != null && item.isCompleted

        // OR sets and AND with the inverse clears only the strikethrough bit, so any other paint
        // flags already on the view are kept.
        view.paintFlags = if (completed) {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @JvmStatic
    fun setFontStyle(view: TextView, type: TextStyle) {
        val preferences = AppPreferences(view.context).preferences
        // If the key was never stored, the system font is used.
        val useSystemFont = preferences.getBoolean("use_system_font", true)

        val font = if (useSystemFont) {
            when (type) {
                TextStyle.TITLE -> {
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }

                else -> {
                    // Non-title text with the system font sets the typeface here and returns
                    // early, so the setTypeface call at the end of the method is skipped.
                    view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                    return
                }
            }
        } else {
            when (type) {
                TextStyle.TITLE -> {
                    ResourcesCompat.getFont(view.context, R.font.gilroy_semi_bold)
                }

                else -> {
                    ResourcesCompat.getFont(view.context, R.font.gilroy_medium)
                }
            }
        }

        view.setTypeface(font)
    }

    @JvmStatic
    fun setHeight(view: View, height: Float) {
        val params = view.layoutParams
        // toInt truncates toward zero: 48.7f becomes 48. Assigning the params back makes the view
        // request a new layout with the new height.
        params.height = height.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setMaxLinesForType(view: TextView, type: TextStyle) {
        //userprefs
        val appPreferences = AppPreferences(view.context)

        //user prefs
        val maxLines = when (type) {
            TextStyle.TITLE -> {
                // The title line limit depends on whether notes are shown as two-column cards;
                // every other layout uses the one-column count.
                if (appPreferences.notesListDisplayType == NotesListDisplayType.CARD_TWO_COLUMNS) {
                    appPreferences.getTitleLinesCountTwoColumns()
                } else {
                    appPreferences.getTitleLinesCountOneColumn()
                }
            }

            // Description and plain text share the same line count from preferences.
            TextStyle.DESCRIPTION -> {
                appPreferences.notesListLinesCount
            }

            TextStyle.TEXT -> {
                appPreferences.notesListLinesCount
            }
        }

        view.maxLines = maxLines
    }

    @JvmStatic
    fun setRelativeTime(view: TextView, time: Long?) {
        // A null time is replaced by the current time, so the text describes a span of zero. A
        // minimum resolution of 0 lets the span be shown in the smallest unit.
        view.text = DateUtils.getRelativeTimeSpanString(
            time ?: System.currentTimeMillis(),
            System.currentTimeMillis(),
            0L
        )
    }

    @JvmStatic
    fun setTextSizeForType(view: TextView, type: TextStyle) {
        val preferences =
            AppPreferences(view.context).preferences

        // The defaults are 20, 14 and 19 sp when nothing is stored. The textSize setter takes the
        // value in sp, so it scales with the system font size.
        val textSize = when (type) {
            TextStyle.TITLE -> {
                preferences.getFloat(
                    "size_title_sp",
                    20.0f
                )
            }

            TextStyle.DESCRIPTION -> {
                preferences.getFloat(
                    "size_description_sp",
                    14.0f
                )
            }

            TextStyle.TEXT -> {
                preferences.getFloat(
                    "size_text_sp",
                    19.0f
                )
            }
        }

        view.textSize = textSize
    }
}
