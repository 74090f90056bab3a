/*
 * Small UI helpers: converting dp to pixels, building Material alert dialogs from a bit-flag
 * feature value, and setting a dialog message through an inflated layout. It also draws random
 * non-zero longs from UUIDs. The top-level extensions at the end forward to the object, so callers
 * can use a Context or a builder as receiver.
 */
package app.notes.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lornenix.maxnote.R
import java.text.SimpleDateFormat
import java.util.UUID

object DialogUtils {
    /**
     * The pattern puts the time first, then day.month.year.
     */
    val dateTimeFormat = SimpleDateFormat("HH:mm dd.MM.yyyy")

    private val dateTimeProguardFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")

    /**
     * The result scales with the screen density of the given context's display metrics.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val r: Resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            r.displayMetrics
        )!!
    }

    /**
     * Although it takes an Int, it returns a Float; it only widens dp and delegates to dpToPx.
     */
    fun dpToPxInt(context: Context, dp: Int): Float {
        return dpToPx(context, dp.toFloat())
    }

    @JvmStatic
    fun createMaterialDialog(context: Context, feature_: Int): MaterialAlertDialogBuilder {
        // Bit 2 selects the app's dialog theme overlay and bit 4 adds a Cancel button. For
        // example, feature_ = 6 gives both and feature_ = 0 gives neither.
        val newStyle = feature_ and 2 != 0
        val cancelButton = feature_ and 4 != 0
        // Passing 0 means no theme override, so the builder keeps the context's default dialog
        // theme.
        val defStyleAttr = if (newStyle) R.style.ThemeOverlay_MaxNote_MaterialAlertDialog else 0
        return MaterialAlertDialogBuilder(context, defStyleAttr)
            .apply {
                if (cancelButton) {
                    // A null listener means tapping Cancel only dismisses the dialog.
                    setNegativeButton(R.string.cancel, null)
                }
            }
    }

    /**
     * Holds 62 characters: 26 lowercase letters, then 26 uppercase letters, then 10 digits.
     */
    val alphabet: ArrayList<Char> = ArrayList<Char>().apply {
        addAll('a'..'z')
        addAll('A'..'Z')
        addAll('0'..'9')
    }

    fun randomUuidLong(): Long {
        val long = UUID.randomUUID().mostSignificantBits
        // Uses the upper 64 bits of a random UUID and recurses until the value falls outside the
        // rejected range.
        return if (long < -9223372036854775708 || long == 0L) randomUuidLong() else long // skip the 100 lowest values and 0
    }

    @JvmStatic
    fun MaterialAlertDialogBuilder.setMessage(@StringRes messageId: Int) {
        // The custom message view replaces the builder's own message text; inflating with a null
        // parent skips the root layout params.
        val viewDialogMessage = LayoutInflater.from(context).inflate(R.layout.view_dialog_message, null)
        viewDialogMessage.findViewById<TextView>(R.id.message).setText(messageId)
        setView(viewDialogMessage)
    }

    fun MaterialAlertDialogBuilder.setMessage(messageText: String) {
        val viewDialogMessage = LayoutInflater.from(context).inflate(R.layout.view_dialog_message, null)
        viewDialogMessage.findViewById<TextView>(R.id.message).setText(messageText)
        setView(viewDialogMessage)
    }

}

fun Context.createMaterialDialog(feature: Int): MaterialAlertDialogBuilder = DialogUtils.createMaterialDialog(this, feature)

/**
 * The member extension setMessage needs DialogUtils in scope, and with(DialogUtils) supplies it.
 */
fun MaterialAlertDialogBuilder.setMessageText(messageText: String) = with(DialogUtils) { setMessage(messageText) }

fun Context.dpToPx(dp: Float): Float = DialogUtils.dpToPx(this, dp)
