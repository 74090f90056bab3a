package messages

import androidx.annotation.ColorRes
import com.lornenix.maxnote.R

/** Kind of a snackbar message, with the colour of its text. */
enum class SnackbarType(@ColorRes val textColorRes: Int) {
    INFO(R.color.buttonBackgroundTheme),
}
