/*
 * Shows a toast with the long-tap-to-delete string whenever a gradient background item is acted
 * on, whichever item it is.
 */
package ui.settings.gradientBackground

import com.lornenix.maxnote.R
import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem
import util.ContextUtil

class ShowLongTapDeleteHintAction(private val fragment: SettingsGradientBackgroundFragment) :
    (GradientBackgroundItem) -> Unit {
    override fun invoke(it: GradientBackgroundItem) {
        ContextUtil.showToast(fragment.requireContext(), R.string.long_tap_to_delete, 0)
    }
}
