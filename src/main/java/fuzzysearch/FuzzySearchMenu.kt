/*
 * Keeps the fuzzy search level chosen from an options menu and exposes it as a StateFlow. The
 * initial value is read from preferences by enum name. Each later write through fuzzySearchState
 * passes through FlowPropertyDelegate, which also saves the name. setStateFromMenuItem maps a menu
 * item to a level. selectMenuItem sets the radio icon of only the one item it gets, so refreshing
 * the whole group takes one call per item after the level changes.
 */
package fuzzysearch

import android.content.Context
import android.view.MenuItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import com.lornenix.maxnote.R
import java.util.NoSuchElementException

class FuzzySearchMenu(private val context: Context, private val fuzzySearchPrefs: FuzzySearchPrefs) {

    // Falls back to HIGH when the stored name matches no state.
    val stateFlow = MutableStateFlow(run {
        // A missing key also yields HIGH, and so does a null result, because first then finds no
        // match and throws.
        val savedName = fuzzySearchPrefs.prefs.getString(KEY_FUZZY_SEARCH_STATE, "HIGH")
        try {
            FuzzySearchState.values().first { it.name == savedName }
        } catch (e: NoSuchElementException) {
            FuzzySearchState.HIGH
        }
    })

    // Every new value is written back to the preferences.
    var fuzzySearchState: FuzzySearchState by FlowPropertyDelegate(stateFlow, onWrite = { _, value ->
        val editor = fuzzySearchPrefs.prefs.edit()
        editor.putString(KEY_FUZZY_SEARCH_STATE, value.name)
        editor.apply()
    })
        /**
         * Only this class can assign the level; outside code changes it through
         * setStateFromMenuItem.
         */
        private set

    fun setStateFromMenuItem(menuItem: MenuItem) {
        // An item id outside the four fuzzy search actions throws, so only those menu items may be
        // passed here.
        fuzzySearchState = when (menuItem.itemId) {
            R.id.action_fuzzy_search_disabled -> FuzzySearchState.DISABLED
            R.id.action_fuzzy_search_low -> FuzzySearchState.LOW
            R.id.action_fuzzy_search_medium -> FuzzySearchState.MEDIUM
            R.id.action_fuzzy_search_high -> FuzzySearchState.HIGH
            else -> throw IllegalStateException("Unsupported menuItem $menuItem")
        }
    }

    private fun updateCheckedIcon(item: MenuItem, state: FuzzySearchState) {
        item.setIcon(
            if (fuzzySearchState == state) R.drawable.ic_radio_button_checked
            else R.drawable.ic_radio_button_unchecked
        )
    }

    /**
     * Items with any other id are ignored rather than rejected, unlike in setStateFromMenuItem.
     */
    fun selectMenuItem(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_fuzzy_search_disabled -> updateCheckedIcon(menuItem, FuzzySearchState.DISABLED)
            R.id.action_fuzzy_search_low -> updateCheckedIcon(menuItem, FuzzySearchState.LOW)
            R.id.action_fuzzy_search_medium -> updateCheckedIcon(menuItem, FuzzySearchState.MEDIUM)
            R.id.action_fuzzy_search_high -> updateCheckedIcon(menuItem, FuzzySearchState.HIGH)
        }
    }


    companion object {
        private const val KEY_FUZZY_SEARCH_STATE = "KEY_FUZZY_SEARCH_STATE"
    }

}
