/*
 * Handles settings app bar clicks on the categories screen: HELP shows the category help dialog
 * and logs an event, BACK triggers the activity's back press, others do nothing.
 */
package app.categories

import android.view.View
import app.dialog.CategoryHelpDialog
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

internal class AppBarActionHandler(
    private val receiver: CategoriesFragment,
) : (View, SettingsAppBarViewAction) -> Unit {
    override operator fun invoke(p1: View, p2: SettingsAppBarViewAction) {
        when (p2) {
            SettingsAppBarViewAction.HELP -> {
                receiver.parentFragmentManager.run {
                    // The tag check stops a second dialog from stacking up, for example on a quick
                    // double tap.
                    if (findFragmentByTag(CategoryHelpDialog.TAG)?.isAdded != true) {
                        CategoryHelpDialog().show(this, CategoryHelpDialog.TAG)
                    }
                }
                receiver.analytics.logEvent(null, "open_help_categories")
            }
            SettingsAppBarViewAction.BACK -> {
                receiver.requireActivity().onBackPressed()
            }
            else -> Unit
        }
    }
}
