/*
 * Supplies the fragment's collection RecyclerView, read from its binding on every get call rather
 * than captured at construction.
 */
package ui.settings.gradientBackground

import androidx.recyclerview.widget.RecyclerView
import editor.functional.Supplier

class CollectionRecyclerViewProvider(private val fragment: SettingsGradientBackgroundFragment) :
    Supplier<RecyclerView> {
    override fun get(): RecyclerView = fragment.binding.collectionRecyclerView
}
