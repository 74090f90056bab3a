/*
 * Radio listener that saves either the notes sorting type or the reachability type, as chosen by
 * kind. Checked ids map to enum values, with a fallback for unknown ids. Sorting goes through a
 * prefs setter. Reachability writes the enum name directly and then triggers haptics.
 */
package app.settings

import android.widget.RadioGroup
import app.flow.Haptics
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.SortingType
import reachability.ReachabilityType
import app.injection.android.InjectingFragment as BaseFragment

/**
 * The owner must match kind (0 needs SettingsNotesListFragment, anything else
 * ReachabilityFragment), or the cast throws.
 */
class SortingRadioListener(
    val owner: BaseFragment,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    // kind 0: notes sorting type, otherwise: reachability type
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as SettingsNotesListFragment
                // Any id other than the alphabet or created buttons, including unknown ids,
                // selects TIME_UPDATED.
                fragment.prefs.setSortingType(when (checkedId) {
                    R.id.sortByAlphabetButton -> SortingType.ALPHABET
                    R.id.sortByCreateButton -> SortingType.TIME_CREATED
                    else -> SortingType.TIME_UPDATED
                })
            }
            else -> {
                val fragment = owner as ReachabilityFragment
                // Unmatched ids, including unknown ones, select WINTER.
                val reachabilityType = when (checkedId) {
                    R.id.autumnReachabilityTypeButton -> ReachabilityType.AUTUMN
                    R.id.springReachabilityTypeButton -> ReachabilityType.SPRING
                    R.id.summerReachabilityTypeButton -> ReachabilityType.SUMMER
                    else -> ReachabilityType.WINTER
                }
                val editor = fragment.prefs.preferences.edit()
                editor.putString("reachability_type", reachabilityType.name)
                editor.apply()
                // Haptics runs after the preference is applied, using the reachability
                // controller's event queue.
                Haptics.perform(fragment.reachabilityController.eventQueue)
            }
        }
    }
}
