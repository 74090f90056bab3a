package ui.settings.gradientBackground

import androidx.recyclerview.widget.RecyclerView

class GradientBackgroundAdapterProvider(private val fragment: SettingsGradientBackgroundFragment) :
    () -> RecyclerView.Adapter<*> {
    /**
     * Looks up the adapter on every call instead of caching it.
     */
    override fun invoke(): RecyclerView.Adapter<*> = fragment.collectionAdapter.adapter
}
