package ui.settings.gradientBackground

import androidx.recyclerview.widget.RecyclerView

class CollectionRecyclerViewProvider(private val fragment: SettingsGradientBackgroundFragment) :
    () -> RecyclerView {
    /**
     * Reads the binding on each call rather than capturing the view once.
     */
    override fun invoke(): RecyclerView = fragment.binding.collectionRecyclerView
}
