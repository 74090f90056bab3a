package ui.settings.gradientBackground

import com.lornenix.maxnote.R
import gradientbackground.list.GradientBackgroundItem
import util.ContextUtil

class ShowLongTapDeleteHintAction(private val fragment: SettingsGradientBackgroundFragment) :
    (GradientBackgroundItem) -> Unit {
    /**
     * A plain tap only shows a hint that deleting needs a long tap.
     */
    override fun invoke(it: GradientBackgroundItem) {
        ContextUtil.showToast(fragment.H0(), R.string.long_tap_to_delete, 0)
    }
}
