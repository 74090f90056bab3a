package app.util2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lornenix.maxnote.R
import kotlinx.coroutines.flow.MutableStateFlow

object AppUtils {

    /**
     * The screen on top of the main activity's fragment container, or null when there is none.
     * Dialogs are not screens and are never returned.
     */
    @JvmStatic
    fun findTopFragment(fragmentManager: FragmentManager): Fragment? =
        fragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * The stored string, or [defaultValue] when the key is missing or holds null.
     */
    @JvmStatic
    fun getPreferenceString(prefs: SharedPreferences, key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getPreference(prefs: SharedPreferences, key: String, defaultValue: String): String =
        getPreferenceString(prefs, key, defaultValue)

    /**
     * A state flow holding [value] (null included) until it is set again.
     */
    @JvmStatic
    fun <T> wrapOptional(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * A duration as minutes and seconds, such as 75000 ms as "1:15".
     */
    @JvmStatic
    fun formatDuration(millis: Long): String = "%d:%02d".format(millis / 60000, millis / 1000 % 60)

    /** Sets the selection clamped to the text's length. */
    @JvmStatic
    fun setSafeSelection(editText: android.widget.EditText, start: Int, end: Int) =
        editText.setSelection(start.coerceIn(0, editText.length()), end.coerceIn(0, editText.length()))

    @JvmStatic
    fun setSelectionRange(editText: android.widget.EditText, range: Pair<Int, Int>) = setSafeSelection(editText, range.first, range.second)
}

/**
 * A state flow holding [value] until it is set again.
 */
fun <T> wrapOptional(value: T): MutableStateFlow<T> = MutableStateFlow(value)

fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

fun SharedPreferences.getPreferenceString(key: String, defaultValue: String): String =
    AppUtils.getPreferenceString(this, key, defaultValue)
