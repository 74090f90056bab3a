package app.security2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lornenix.maxnote.R

/**
 * Whether the app is locked by a PIN. The settings status card shows [iconRes] and [stringRes].
 */
enum class PinState(@DrawableRes val iconRes: Int, @StringRes val stringRes: Int) {
    NONE(R.drawable.ic_lock_open, R.string.disabled),
    PIN_ENABLED(R.drawable.ic_lock, R.string.enabled)
}
