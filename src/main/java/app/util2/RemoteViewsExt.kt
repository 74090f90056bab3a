package app.util2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.ColorUtils
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProperties

/** Tints the image of the ImageView [viewId] with [color]. */
fun RemoteViews.setRemoteViewTint(viewId: Int, color: Int) = setInt(viewId, "setColorFilter", color)

fun RemoteViews.setRemoteViewVisible(viewId: Int, visible: Boolean) =
    setViewVisibility(viewId, if (visible) View.VISIBLE else View.GONE)

/** Flags of the widgets' fixed PendingIntents. */
const val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE

/**
 * Opens MaxNoteActivity with [action] (null: just the app). Mutable, so a list row's fill-in
 * intent can add its extras when this is a list's template.
 */
fun Context.getPendingIntent(action: String?): PendingIntent = PendingIntent.getActivity(
    this, action.hashCode(), Intent(this, MaxNoteActivity::class.java).setAction(action),
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
)

fun Int.isDark(): Boolean = ColorUtils.calculateLuminance(this) < 0.5

/** [color] with its HSL lightness kept inside [lightness]. */
fun dimColor(color: Int, lightness: ClosedFloatingPointRange<Float>): Int {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(color, hsl)
    hsl[2] = hsl[2].coerceIn(lightness)
    return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), color ushr 24)
}

/** The properties without the ids of categories that no longer exist. */
fun NotesListWidgetProperties.withExistingCategories(existing: List<Long>) =
    copy(categoryIds = categoryIds?.filter { it in existing })
