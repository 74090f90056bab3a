/*
 * Runs one settings action chosen by the integer type fixed at construction, acting on the owning
 * fragment's router, services and badge data. Types 0 to 4 each have their own branch, and every
 * other value opens categories.
 */
package app.settings

import android.view.View
import app.database2.TutorialPrefs
import app.navigation.fragments.CategoriesFragmentProvider
import app.navigation.fragments.InfoFragmentProvider
import app.navigation.fragments.PinSettingsFragment
import app.navigation.fragments.PreferencesFragmentProvider
import app.util2.ContextUtil
import com.lornenix.maxnote.domain.GradientBackgroundTutorial

class SettingsActionClickListener(
    val fragment: SettingsFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.router.navigate(PreferencesFragmentProvider)
            1 -> {
                val service = fragment.externalCommunicationService
                val activity = fragment.requireActivity()
                service.analytics.logUiInteractionClick(null, "open_translation_center")
                service.openUrl(activity, "https://translations.example/collaboration")
                // Stores a copy of the current badge data with translationTutorialVisited set to
                // false, then refreshes the badge views from it.
                fragment.badgesService.saveBadgeData(
                    fragment.badgesService.getBadgeData().copy(translationTutorialVisited = false)
                )
                fragment.updateBadgeVisibility()
            }
            2 -> {
                fragment.router.navigate(PinSettingsFragment)
                fragment.analytics.logUiInteractionClick(null, "open_donation_center_from_settings")
            }
            3 -> {
                // Resets the gradient background tutorial to its initial state
                (fragment.gradientBackgroundTutorialService.prefs as TutorialPrefs).gradientBackgroundTutorial =
                    GradientBackgroundTutorial()
                // Confirms with the platform's OK string; duration 0 is Toast.LENGTH_SHORT.
                ContextUtil.showToast(fragment.context, android.R.string.ok, 0)
            }
            4 -> fragment.router.navigate(InfoFragmentProvider)
            else -> {
                // Any type outside 0 to 4, such as 5 or -1, lands here, and this branch also
                // clears categoryTutorialVisited.
                fragment.router.navigate(CategoriesFragmentProvider)
                fragment.badgesService.saveBadgeData(
                    fragment.badgesService.getBadgeData().copy(categoryTutorialVisited = false)
                )
            }
        }
    }
}
