/*
 * Reports the fragment's collection adapter item count, read fresh on each get call.
 */
package ui.settings.gradientBackground

import androidx.recyclerview.widget.RecyclerView
import editor.functional.Supplier

class GradientBackgroundItemCountSource(private val fragment: SettingsGradientBackgroundFragment) :
    Supplier<Int?> {
    override fun get(): Int? = fragment.collectionAdapter.itemCount
}
