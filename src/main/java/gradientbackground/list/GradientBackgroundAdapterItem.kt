/*
 * Carries everything a gradient background row shows, precomputed for display, along with the
 * settings it stands for.
 */
package gradientbackground.list

import adapter.DelegateItem
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettings

data class GradientBackgroundAdapterItem(
    override val id: Long,
    val colors: List<Int>,
    val isDeleteVisible: Boolean,
    val isSpeedVisible: Boolean,
    val speedText: String,
    val isSelected: Boolean,
    val gradientBackgroundSettings: GradientBackgroundSettings
) : DelegateItem {

    /**
     * Both overrides return the DelegateItem defaults unchanged, so this type adds no comparison
     * rules of its own.
     */
    override fun isSameItem(other: DelegateItem): Boolean {
        return super.isSameItem(other)
    }

    override fun hasSameContent(other: DelegateItem): Boolean {
        return super.hasSameContent(other)
    }
}
